// Stand-in for Minecraft's render tick counter, handed to HUD callbacks.
package net.minecraft;

public interface class_9779 {
}
