// Stand-in for Minecraft's screen: lays out, draws (background first) and clicks its buttons.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	protected int field_22789, field_22790;
	final List<class_4185> buttons = new ArrayList<>();

	protected class_437(class_2561 title) {
		field_22785 = title;
	}

	protected void method_25426() {
	}

	protected class_4185 method_37063(class_4185 button) {
		buttons.add(button);
		return button;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		System.out.println("background");
		for (class_4185 b : buttons) System.out.printf("button \"%s\" at %d,%d %dx%d%n", b.label.text(), b.x, b.y, b.width, b.height);
	}

	/**
	 * Unlike Minecraft, this ignores whether a button is active or visible, and takes no mouse
	 * button.
	 */
	void click(int x, int y) {
		for (class_4185 b : buttons) {
			if (x >= b.x && x < b.x + b.width && y >= b.y && y < b.y + b.height) {
				b.onPress.accept(b);
				return;
			}
		}
	}
}
