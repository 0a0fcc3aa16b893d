package app.ui.buttons;

import v1.h_2;

/**
 * Fixed width sizes from 200 to 1000.
 */
public final class WidthTokens {

    /**
     * Single shared instance; only the 600 width has a getter.
     */
    public static final WidthTokens instance = new WidthTokens();

    private static final float width200 = h_2.o(200);
    private static final float width400 = h_2.o(400);
    private static final float width600 = h_2.o(600);
    private static final float width800 = h_2.o(800);
    private static final float width1000 = h_2.o(1000);

    private WidthTokens() {
    }

    public final float getWidth600() {
        return width600;
    }
}
