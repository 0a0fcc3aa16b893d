package input.key;

public abstract class KeyConvertersKt {

    // The key code is stored in the upper 32 bits.
    public static final long toKey(int cautionStyle) {
        // The low half is always zero. Example: key code 29 gives 29 << 32 = 124554051584.
        return Key.create((long) cautionStyle << 32 | 0 & 0xffffffffL);
    }

    /**
     * The arithmetic shift recovers the upper half, so a negative code comes back unchanged.
     */
    public static final int getTempMinorPageNum(long dateFormat) {
        return (int) (dateFormat >> 32);
    }
}
