package app.ui.theme;

import H0.r0_2;

/**
 * Colour constants as 32-bit ARGB packed into longs, built once in the static block.
 */
public abstract class ColorPalette {
    /**
     * Slots 3, 25 and 26 have no getter and are only reachable within this class.
     */
    private static final long colorSlot1;
    private static final long colorSlot2;
    private static final long colorSlot3;
    private static final long colorSlot4;
    private static final long colorSlot5;
    private static final long colorSlot6;
    private static final long colorSlot7;
    private static final long colorSlot8;
    private static final long colorSlot9;
    private static final long colorSlot10;
    private static final long colorSlot11;
    private static final long colorSlot12;
    private static final long colorSlot13;
    private static final long colorSlot14;
    private static final long colorSlot15;
    private static final long colorSlot16;
    private static final long colorSlot17;
    private static final long colorSlot18;
    private static final long colorSlot19;
    private static final long colorSlot20;
    private static final long colorSlot21;
    private static final long colorSlot22;
    private static final long colorSlot23;
    private static final long colorSlot24;
    private static final long colorSlot25;
    private static final long colorSlot26;
    private static final long colorSlot27;
    public static final long getColorSlot11() {
        return colorSlot11;
    }

    public static final long getColorSlot15() {
        return colorSlot15;
    }

    public static final long getColorSlot27() {
        return colorSlot27;
    }

    public static final long getColorSlot5() {
        return colorSlot5;
    }

    public static final long getColorSlot23() {
        return colorSlot23;
    }

    public static final long getColorSlot16() {
        return colorSlot16;
    }

    public static final long getColorSlot6() {
        return colorSlot6;
    }

    public static final long getColorSlot4() {
        return colorSlot4;
    }

    public static final long getColorSlot7() {
        return colorSlot7;
    }

    public static final long getColorSlot17() {
        return colorSlot17;
    }

    public static final long getColorSlot13() {
        return colorSlot13;
    }

    public static final long getColorSlot22() {
        return colorSlot22;
    }

    public static final long getColorSlot19() {
        return colorSlot19;
    }

    public static final long getColorSlot8() {
        return colorSlot8;
    }

    public static final long getColorSlot12() {
        return colorSlot12;
    }

    public static final long getColorSlot14() {
        return colorSlot14;
    }

    public static final long getColorSlot1() {
        return colorSlot1;
    }

    public static final long getColorSlot20() {
        return colorSlot20;
    }

    public static final long getColorSlot21() {
        return colorSlot21;
    }

    public static final long getColorSlot2() {
        return colorSlot2;
    }

    public static final long getColorSlot24() {
        return colorSlot24;
    }

    public static final long getColorSlot18() {
        return colorSlot18;
    }

    public static final long getColorSlot10() {
        return colorSlot10;
    }

    public static final long getColorSlot9() {
        return colorSlot9;
    }

    static {
        colorSlot1 = r0_2.d(4278221646L);
        colorSlot2 = r0_2.d(4284900966L);
        colorSlot3 = r0_2.d(4278215747L);
        colorSlot4 = r0_2.d(4278233699L);
        colorSlot5 = r0_2.d(4281545523L);
        colorSlot6 = r0_2.d(4293914607L);
        colorSlot7 = r0_2.d(4291611852L);
        colorSlot8 = r0_2.d(4294928384L);
        colorSlot9 = r0_2.d(4294752806L);
        colorSlot10 = r0_2.d(4278215303L);
        colorSlot11 = r0_2.d(4293651435L);
        colorSlot12 = r0_2.d(4287213646L);
        colorSlot13 = r0_2.d(4294967295L);
        colorSlot14 = r0_2.d(4282355012L);
        colorSlot15 = r0_2.d(4288256409L);
        colorSlot16 = r0_2.d(4293263360L);
        colorSlot17 = r0_2.d(4294967295L);
        colorSlot18 = r0_2.d(4294967295L);
        colorSlot19 = r0_2.d(4278190080L);
        colorSlot20 = r0_2.d(4294087709L);
        colorSlot21 = r0_2.d(4293223717L);
        colorSlot22 = r0_2.d(4278190080L);
        // Alpha below 0xFF: 2566914048 is 0x99000000, black at 0x99/0xFF, about 60 percent alpha.
        colorSlot23 = r0_2.d(2566914048L);
        // Alpha 0x80, about 50 percent.
        colorSlot24 = r0_2.d(2162352866L);
        colorSlot25 = r0_2.d(4294571749L);
        colorSlot26 = r0_2.d(4293325016L);
        colorSlot27 = r0_2.d(4281449388L);
    }
}
