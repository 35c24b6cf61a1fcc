// Stand-in for Minecraft's game options: the HUD-hidden (F1) option.
package net.minecraft;

public class class_315 {
	public boolean field_1842;
}
