package app.ui.buttons;

import v1.h_2;

/**
 * Fixed spacing sizes from 16 to 64.
 */
public final class SpacingTokens {

    /**
     * Single shared instance; the constructor is private.
     */
    public static final SpacingTokens instance = new SpacingTokens();

    /**
     * Each size is converted once through h_2.o at class load and reused by every getter.
     */
    private static final float spacing16 = h_2.o(16);
    private static final float spacing24 = h_2.o(24);
    private static final float spacing32 = h_2.o(32);
    private static final float spacing48 = h_2.o(48);
    private static final float spacing64 = h_2.o(64);

    private SpacingTokens() {
    }

    public final float getSpacing64() {
        return spacing64;
    }

    public final float getSpacing16() {
        return spacing16;
    }

    public final float getSpacing48() {
        return spacing48;
    }

    public final float getSpacing32() {
        return spacing32;
    }

    public final float getSpacing24() {
        return spacing24;
    }
}
