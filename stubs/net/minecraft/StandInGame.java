// Stand-in for the Minecraft client and Fabric Loader: loads the mod's client entrypoints, then plays lines from standard input.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class StandInGame {
	public static void main(String[] args) throws Exception {
		load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) handle(in.nextLine());
	}

	public static List<ClientModInitializer> load() throws Exception {
		var json = JsonParser.parseReader(new InputStreamReader(StandInGame.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8));
		List<ClientModInitializer> mods = new ArrayList<>();
		for (JsonElement entrypoint : json.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			ClientModInitializer mod = (ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
			mod.onInitializeClient();
			mods.add(mod);
		}
		for (class_304 k : class_304.ALL) System.out.println("key " + k.name + " " + (char) k.code + " " + k.category.id());
		return mods;
	}

	public static void press(char key) {
		for (class_304 k : class_304.ALL) if (k.code == key) k.presses++;
	}

	public static void handle(String line) throws InterruptedException {
		class_310 client = class_310.method_1551();
		String[] w = line.split(" ");
		if (!line.matches("press [A-Z]|wait \\d{1,9}|click \\d{1,4} \\d{1,4}|f1|frame")) {
			System.out.println("not understood: " + line);
		} else switch (w[0]) {
			case "press" -> {
				if (client.field_1755 == null) press(w[1].charAt(0));
			}
			case "wait" -> Thread.sleep(Long.parseLong(w[1]));
			case "click" -> {
				if (client.field_1755 != null) client.field_1755.click(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
			}
			case "f1" -> client.field_1690.field_1842 = !client.field_1690.field_1842;
			case "frame" -> {
				class_332 context = new class_332();
				// The tick counter passed is always null, unlike the real game.
				for (HudRenderCallback hud : HudRenderCallback.EVENT.listeners) hud.onHudRender(context, null);
				if (client.field_1755 != null) client.field_1755.method_25394(context, 0, 0, 0);
			}
		}
		// The tick listeners run once after every input line, not at Minecraft's fixed rate of 20
		// ticks a second.
		for (ClientTickEvents.EndTick tick : ClientTickEvents.END_CLIENT_TICK.listeners) tick.onEndTick(client);
	}
}
