package app.ui.theme;

import O.f_2;
import O.g_2;

import e0.x1_2;

public abstract class ThemeShapes {
    private static final x1_2 contentPadding;
    private static final f_2 cornerShapes;

    /**
     * Returns the corner shape field despite its name; callers depend on the types, not the names.
     */
    public static final f_2 getContentPadding() {
        return cornerShapes;
    }

    /**
     * Same crossover as above: this returns the x1_2 built from three rounded sizes.
     */
    public static final x1_2 getCornerShapes() {
        return contentPadding;
    }

    static {
        contentPadding = new x1_2(g_2.e(ThemeSpacing.getSpacing4()), g_2.e(ThemeSpacing.getSpacing8()), g_2.e(ThemeSpacing.getSpacing16()));
        // Only the first two corners round by spacing8; the last two are 0, and 12 is a default
        // mask.
        cornerShapes = g_2.g(ThemeSpacing.getSpacing8(), ThemeSpacing.getSpacing8(), 0.0F, 0.0F, 12, null);
    }
}
