/*
 * Runs a client-side stopwatch that is driven by three key bindings and painted on the HUD. A tick
 * handler consumes key presses to open TimerSettingsScreen, start or pause, and reset. A HUD
 * callback then computes the current time, formats it and places it in one of four corners. The
 * static settings fields are shared with the settings screen, which edits them, while the running
 * state is instance data touched only by these two callbacks.
 */
package games.timermod.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class TimermodClient implements ClientModInitializer {

	// 設定値
	public static boolean showTimer = true;
	/**
	 * The settings screen compares this value for exact equality to pick the next color.
	 */
	public static int timerColor = 0xFF00FF00; // デフォルトは緑(ARGB)
	/**
	 * Any value outside 0 to 3 leaves the text at the top-left default.
	 */
	public static int positionMode = 0; // 0:左上, 1:右上, 2:左下, 3:右下

	private boolean isRunning = false;
	/**
	 * While running, holds the clock time shifted back by the earlier accumulated time, so the
	 * current time minus startTime is the total.
	 */
	private long startTime = 0;
	/**
	 * Holds the total at the last pause; reset sets it to zero.
	 */
	private long elapsedMillis = 0;

	// KeyMappingを保持するためのフィールド
	private static class_304 startStopKey;
	private static class_304 resetKey;
	private static class_304 uiKey;

	@Override
	public void onInitializeClient() {

		// カテゴリを準備
		class_304.class_11900 timerCategory = class_304.class_11900.method_74698(
				class_2960.method_60655("timermod", "general")
		);

		// キー登録
		startStopKey = KeyBindingHelper.registerKeyBinding(
				new class_304("key.timermod.start_stop", class_3675.class_307.field_1668, GLFW.GLFW_KEY_O, timerCategory)
		);
		resetKey = KeyBindingHelper.registerKeyBinding(
				new class_304("key.timermod.reset", class_3675.class_307.field_1668, GLFW.GLFW_KEY_P, timerCategory)
		);
		uiKey = KeyBindingHelper.registerKeyBinding(
				new class_304("key.timermod.ui", class_3675.class_307.field_1668, GLFW.GLFW_KEY_U, timerCategory)
		);

		// ゲーム内でキーが押された時の処理
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// 1. GUI（設定画面）を開くアクション
			while (uiKey.method_1436()) {
				client.method_1507(new TimerSettingsScreen(client.field_1755));
			}

			// 2. タイマーの開始・停止アクション
			while (startStopKey.method_1436()) {
				if (isRunning) {
					isRunning = false;
					elapsedMillis = System.currentTimeMillis() - startTime;
				} else {
					isRunning = true;
					// Example: paused at 5000 ms and resumed at clock 100000, startTime becomes
					// 95000 and the display continues from 5000.
					startTime = System.currentTimeMillis() - elapsedMillis;
				}
			}
			// 3. タイマーのリセットアクション
			while (resetKey.method_1436()) {
				// Runs after start/stop, so a reset in the same tick wins and leaves the timer
				// stopped at zero; startTime needs no clearing because the next start recomputes
				// it.
				isRunning = false;
				elapsedMillis = 0;
			}
		});

		// 画面に描画する処理
		HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {

			class_310 client = class_310.method_1551();

			// F1キー非表示の場合はやめ
			if (client.field_1690.field_1842 || !showTimer) return;

			// A paused or reset time stays frozen, while running time is recomputed from the clock
			// on each frame.
			long displayTime = elapsedMillis;

			if (isRunning) {
				displayTime = System.currentTimeMillis() - startTime;
			}

			// Example: 12:23.456
			long millis = displayTime % 1000;
			long seconds = (displayTime / 1000) % 60;
			long minutes = (displayTime / 60000) % 60;
			// Example: 3725123 ms gives 1 h, 2 min, 5 s and 123 ms, printed as 1:02:05.123; 125123
			// ms has no hours and prints as 02:05.123.
			long hours = displayTime / 3600000;

			String timeText;
			if (hours > 0) {
				// num of hours > 0
				timeText = String.format("%d:%02d:%02d.%03d", hours, minutes, seconds, millis);
			} else {
				// num of hours = 0
				timeText = String.format("%02d:%02d.%03d", minutes, seconds, millis);
			}

			// 描画位置
			int textWidth = client.field_1772.method_1727(timeText);
			int textHeight = client.field_1772.field_2000;

			// 画面サイズの取得
			int screenWidth = drawContext.method_51421();
			int screenHeight = drawContext.method_51443();

			// 位置計算
			int x = 10; // 左上のデフォルト
			int y = 10;

			switch (positionMode) {
				case 0: // Top Left (左上)
					x = 10;
					y = 10;
					break;
				case 1: // Top Right (右上)
					// Right-aligns the text 10 pixels from the edge: a screen width of 854 and a
					// text width of 60 give x = 784.
					x = screenWidth - textWidth - 10;
					y = 10;
					break;
				case 2: // Bottom Left (左下)
					x = 10;
					// Bottom-aligns the text the same way, using the font's line height as its
					// height.
					y = screenHeight - textHeight - 10;
					break;
				case 3: // Bottom Right (右下)
					x = screenWidth - textWidth - 10;
					y = screenHeight - textHeight - 10;
					break;
			}

			// 描画
			drawContext.method_51433(client.field_1772, timeText, x, y, timerColor, true);
		});
	}
}
