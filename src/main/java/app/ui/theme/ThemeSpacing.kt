package app.ui.theme;

/**
 * Spacing in dp units, computed once at class load.
 */
public abstract class ThemeSpacing {
    /**
     * Fields from 128 down to 80 have no getter and are used only within this class.
     */
    private static final float spacing128 = v1.h_2.o(128);
    private static final float spacing112 = v1.h_2.o(112);
    private static final float spacing96 = v1.h_2.o(96);
    private static final float spacing80 = v1.h_2.o(80);
    private static final float spacing64 = v1.h_2.o(64);
    private static final float spacing48 = v1.h_2.o(48);
    private static final float spacing32 = v1.h_2.o(32);
    private static final float spacing16 = v1.h_2.o(16);
    private static final float spacing8 = v1.h_2.o(8);
    private static final float spacing4 = v1.h_2.o(4);
    private static final float spacing2 = v1.h_2.o(2);
    /**
     * Values after spacing2 are not in order; look each one up by name, not by position.
     */
    private static final float spacing6 = v1.h_2.o(6);
    private static final float spacing10 = v1.h_2.o(10);
    private static final float spacing12 = v1.h_2.o(12);
    private static final float spacing14 = v1.h_2.o(14);
    private static final float spacing20 = v1.h_2.o(20);
    private static final float spacing22 = v1.h_2.o(22);
    private static final float spacing24 = v1.h_2.o(24);
    private static final float spacing28 = v1.h_2.o(28);
    private static final float spacing54 = v1.h_2.o(54);
    private static final float spacing41 = v1.h_2.o(41);
    private static final float spacing40 = v1.h_2.o(40);
    /**
     * One dp, the smallest step here.
     */
    private static final float spacing1 = v1.h_2.o(1);

    public static final float getSpacing10() {
        return spacing10;
    }

    public static final float getSpacing12() {
        return spacing12;
    }

    public static final float getSpacing14() {
        return spacing14;
    }

    public static final float getSpacing20() {
        return spacing20;
    }

    public static final float getSpacing22() {
        return spacing22;
    }

    public static final float getSpacing24() {
        return spacing24;
    }

    public static final float getSpacing28() {
        return spacing28;
    }

    public static final float getSpacing40() {
        return spacing40;
    }

    public static final float getSpacing41() {
        return spacing41;
    }

    public static final float getSpacing54() {
        return spacing54;
    }

    public static final float getSpacing6() {
        return spacing6;
    }

    public static final float getSpacing16() {
        return spacing16;
    }

    public static final float getSpacing1() {
        return spacing1;
    }

    public static final float getSpacing32() {
        return spacing32;
    }

    public static final float getSpacing2() {
        return spacing2;
    }

    public static final float getSpacing8() {
        return spacing8;
    }

    public static final float getSpacing64() {
        return spacing64;
    }

    public static final float getSpacing4() {
        return spacing4;
    }

    public static final float getSpacing48() {
        return spacing48;
    }
}
