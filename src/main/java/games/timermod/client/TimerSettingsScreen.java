/*
 * Builds a settings menu of four stacked buttons that edit the static display settings held in
 * TimermodClient. The HUD callback there reads those settings on every frame, so a change shows at
 * once with no save step. Each button flips or cycles one value and then rewrites its own label,
 * because a label is built only once when the screen initializes. The last button goes back to the
 * screen given to the constructor.
 */
package games.timermod.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class TimerSettingsScreen extends class_437 {
    /**
     * Screen shown again when Done is pressed; the key handler passes whichever screen was open
     * when the settings key was pressed.
     */
    private final class_437 parent;

    public TimerSettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Speedrun Timer Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int buttonWidth = 200;
        int buttonHeight = 20;
        // Centers a 200-wide column: on a 400-wide screen startX is 100, and startY starts the
        // column a quarter of the way down.
        int startX = this.field_22789 / 2 - buttonWidth / 2;
        int startY = this.field_22790 / 4;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Timer: " + (TimermodClient.showTimer ? "ON" : "OFF")), button -> {
            TimermodClient.showTimer = !TimermodClient.showTimer;
            // The label must be rebuilt here because the text set at creation does not follow the
            // field.
            button.method_25355(class_2561.method_43470("Timer: " + (TimermodClient.showTimer ? "ON" : "OFF")));
        }).method_46434(startX, startY, buttonWidth, buttonHeight).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Color: " + getColorName()), button -> {
            // Cycles Green to White to Red to Blue and back to Green; any value other than the
            // first three, including one set elsewhere, moves to Green.
            if (TimermodClient.timerColor == 0xFF00FF00) {
                TimermodClient.timerColor = 0xFFFFFFFF;
            } else if (TimermodClient.timerColor == 0xFFFFFFFF) {
                TimermodClient.timerColor = 0xFFFF5555;
            } else if (TimermodClient.timerColor == 0xFFFF5555) {
                TimermodClient.timerColor = 0xFF5555FF;
            } else {
                TimermodClient.timerColor = 0xFF00FF00;
            }
            button.method_25355(class_2561.method_43470("Color: " + getColorName()));
        }).method_46434(startX, startY + 25, buttonWidth, buttonHeight).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Position: " + getPositionName()), button -> {
            // Wraps 3 back to 0, so the four corners repeat in order.
            TimermodClient.positionMode = (TimermodClient.positionMode + 1) % 4;
            button.method_25355(class_2561.method_43470("Position: " + getPositionName()));
        }).method_46434(startX, startY + 50, buttonWidth, buttonHeight).method_46431());

        // Sits 35 below the third button instead of 25, leaving a gap between the settings and the
        // exit button.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> {
            this.field_22787.method_1507(parent);
        }).method_46434(startX, startY + 85, buttonWidth, buttonHeight).method_46431());
    }

    /**
     * Checks the same three values as the cycle above, so any other value is reported as Blue.
     */
    private String getColorName() {
        if (TimermodClient.timerColor == 0xFF00FF00) return "Green";
        if (TimermodClient.timerColor == 0xFFFFFFFF) return "White";
        if (TimermodClient.timerColor == 0xFFFF5555) return "Red";
        return "Blue";
    }

    private String getPositionName() {
        return switch (TimermodClient.positionMode) {
            case 0 -> "Top Left";
            case 1 -> "Top Right";
            case 2 -> "Bottom Left";
            case 3 -> "Bottom Right";
            // Reached only if positionMode is set outside 0 to 3 by code other than the wrap
            // above.
            default -> "Unknown";
        };
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // super draws the background and the buttons, then the title on top.
        super.method_25394(context, mouseX, mouseY, delta);
        // Draws the title centered horizontally, 20 pixels from the top, in opaque white.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFFFF);
    }
}
