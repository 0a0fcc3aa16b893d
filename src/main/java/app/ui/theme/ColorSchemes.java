package app.ui.theme;

import e0.W_2;
import e0.Y_2;

/**
 * Light and dark schemes share the same twelve slots in the same order; they differ only in the
 * builder called.
 */
public abstract class ColorSchemes {
    private static final W_2 lightScheme;
    private static final W_2 darkScheme;

    public static final W_2 getLightScheme() {
        return lightScheme;
    }

    public static final W_2 getDarkScheme() {
        return darkScheme;
    }

    static {
        // Argument order is positional, so swapping two slots changes which role each colour
        // fills.
        lightScheme = Y_2.e(ColorPalette.getColorSlot12(), ColorPalette.getColorSlot14(), ColorPalette.getColorSlot20(), ColorPalette.getColorSlot21(), ColorPalette.getColorSlot15(), ColorPalette.getColorSlot18(), ColorPalette.getColorSlot16(), ColorPalette.getColorSlot13(), ColorPalette.getColorSlot22(), ColorPalette.getColorSlot5(), ColorPalette.getColorSlot19(), ColorPalette.getColorSlot17());
        darkScheme = Y_2.h(ColorPalette.getColorSlot12(), ColorPalette.getColorSlot14(), ColorPalette.getColorSlot20(), ColorPalette.getColorSlot21(), ColorPalette.getColorSlot15(), ColorPalette.getColorSlot18(), ColorPalette.getColorSlot16(), ColorPalette.getColorSlot13(), ColorPalette.getColorSlot22(), ColorPalette.getColorSlot5(), ColorPalette.getColorSlot19(), ColorPalette.getColorSlot17());
    }
}
