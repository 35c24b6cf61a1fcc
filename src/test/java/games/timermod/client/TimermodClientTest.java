/*
 * Drives the timer mod's client through StandInGame with scripted lines and checks what gets
 * printed. Standard output is redirected once into a shared buffer. load runs the client
 * entrypoints once for the whole class. Before each test, reset restores the mod's static
 * settings, closes any screen, clears the F1 flag and presses P. run clears the buffer first, so
 * each call returns only the output of its own lines.
 */
package games.timermod.client;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import net.minecraft.StandInGame;
import net.minecraft.class_310;
import net.minecraft.class_437;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TimermodClientTest {
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static final class_310 client = class_310.method_1551();
	static TimermodClient mod;
	static String loaded;

	@BeforeAll
	static void load() throws Exception {
		// Redirected before loading, so the key lines printed by StandInGame.load end up in out
		// and are kept in loaded.
		System.setOut(new PrintStream(out, true));
		mod = (TimermodClient) StandInGame.load().get(0);
		loaded = out.toString();
	}

	@BeforeEach
	void reset() throws Exception {
		TimermodClient.showTimer = true;
		TimermodClient.timerColor = 0xFF00FF00;
		TimermodClient.positionMode = 0;
		client.method_1507(null);
		client.field_1690.field_1842 = false;
		// P is only counted while no screen is open, which the method_1507(null) call above
		// ensures, so every test starts from a reset timer.
		run("press P");
	}

	static String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) StandInGame.handle(line);
		return out.toString();
	}

	// Milliseconds of a HUD line under a minute: text "00:SS.mmm" ...
	static long shown(String frame) {
		// For example, "text \"00:01.234\" at ..." gives "01.234" at index 9 to 15, which becomes
		// "01234" and then 1234.
		return Long.parseLong(frame.substring(9, 15).replace(".", ""));
	}

	@Test
	void loadingRegistersKeysAndShowsTheTimer() throws Exception {
		assertTrue(loaded.contains("key key.timermod.start_stop O timermod:general\nkey key.timermod.reset P timermod:general\nkey key.timermod.ui U timermod:general\n"), loaded);
		assertEquals("text \"00:00.000\" at 10,10 color FF00FF00\n", run("frame"));
	}

	@Test
	void startStopDoesNotCountThePause() throws Exception {
		// The tick that follows each line consumes a press, so O starts the timer, then about 100
		// ms pass, then O stops it.
		long stopped = shown(run("press O", "wait 100", "press O", "frame"));
		assertEquals(stopped, shown(run("wait 300", "frame")));
		long resumed = shown(run("press O", "wait 100", "frame"));
		// Both runs last at least 100 ms, and the upper bound of 400 proves the 300 ms spent
		// stopped was not counted.
		assertTrue(stopped >= 100 && resumed >= stopped + 100 && resumed < stopped + 400, stopped + " " + resumed);
	}

	@Test
	void resetStopsAndShowsZero() throws Exception {
		assertTrue(run("press O", "wait 50", "press P", "wait 50", "frame").startsWith("text \"00:00.000\""));
	}

	@Test
	void settingsOpenOverTheOpenScreenAndDoneGoesBack() throws Exception {
		run("press U");
		class_437 settings = client.field_1755;
		assertInstanceOf(TimerSettingsScreen.class, settings);
		assertTrue(run("frame").contains("200x20\ntext \"Speedrun Timer Settings\" at 144,20"));
		// Queued directly because handle drops presses while a screen is open; "wait 0" then only
		// runs a tick, so U opens a second settings screen over the first.
		StandInGame.press('U');
		run("wait 0");
		run("click 213 155");
		assertSame(settings, client.field_1755);
		run("click 213 155");
		assertNull(client.field_1755);
	}

	@Test
	void settingsButtonsChangeTheHud() throws Exception {
		run("press U");
		String off = run("click 213 70", "frame");
		assertTrue(off.contains("Timer: OFF") && !off.contains("00:00.000"), off);
		String on = run("click 213 70", "frame");
		assertTrue(on.contains("Timer: ON") && on.startsWith("text \"00:00.000\""), on);
		// The x of 363 is 427 - 10 - 54, since the nine characters are 6 wide each; the y of 221
		// is 240 - 10 - 9 for the 9-pixel line height.
		String[][] steps = {{"White", "FFFFFFFF", "Top Right", "363,10"}, {"Red", "FFFF5555", "Bottom Left", "10,221"},
				{"Blue", "FF5555FF", "Bottom Right", "363,221"}, {"Green", "FF00FF00", "Top Left", "10,10"}};
		for (String[] step : steps) {
			String frame = run("click 213 95", "click 213 120", "frame");
			assertTrue(frame.startsWith("text \"00:00.000\" at " + step[3] + " color " + step[1])
					&& frame.contains("Color: " + step[0]) && frame.contains("Position: " + step[2]), frame);
		}
	}

	@Test
	void timeTextUnderAndOverAnHour() throws Exception {
		Field total = TimermodClient.class.getDeclaredField("elapsedMillis");
		total.setAccessible(true);
		// 83456 ms is 1 min 23.456 s; 3723456 ms is 1 h 2 min 3.456 s.
		total.setLong(mod, 83456);
		assertTrue(run("frame").startsWith("text \"01:23.456\""));
		total.setLong(mod, 3723456);
		assertTrue(run("frame").startsWith("text \"1:02:03.456\""));
	}

	@Test
	void f1HidesTheHud() throws Exception {
		// f1 flips the hidden-HUD option, and reset clears it again for the next test.
		assertEquals("", run("f1", "frame"));
	}
}
