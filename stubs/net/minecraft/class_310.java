// Stand-in for the Minecraft client: its open screen, options and text renderer.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	/**
	 * This size is fixed, unlike Minecraft, which uses the window's scaled size.
	 */
	static final int WIDTH = 427, HEIGHT = 240;
	public final class_315 field_1690 = new class_315();
	public final class_327 field_1772 = new class_327();
	public class_437 field_1755;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen == null) return;
		screen.field_22787 = this;
		screen.field_22793 = field_1772;
		screen.field_22789 = WIDTH;
		screen.field_22790 = HEIGHT;
		screen.buttons.clear();
		screen.method_25426();
	}
}
