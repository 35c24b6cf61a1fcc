// Stand-in for Minecraft's draw context: no renderer, it prints what would be drawn.
package net.minecraft;

public class class_332 {
	public int method_51421() {
		return class_310.WIDTH;
	}

	public int method_51443() {
		return class_310.HEIGHT;
	}

	public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
		System.out.printf("text \"%s\" at %d,%d color %08X%n", text, x, y, color);
	}

	public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
		method_51433(renderer, text.text(), centerX - renderer.method_1727(text.text()) / 2, y, color, true);
	}
}
