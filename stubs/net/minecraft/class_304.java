// Stand-in for Minecraft's key binding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
	public static final List<class_304> ALL = new ArrayList<>();
	final String name;
	final int code;
	final class_11900 category;
	int presses;

	/**
	 * The key type is ignored, unlike Minecraft, which uses it to look up the key.
	 */
	public class_304(String name, class_3675.class_307 type, int code, class_11900 category) {
		this.name = name;
		this.code = code;
		this.category = category;
	}

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}

	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) {
			return new class_11900(id);
		}
	}
}
