package app.async;

public abstract class BufferBase {

    public abstract java.lang.Object getBuffer();

    public abstract void ensureCapacity(int capacity);

    public abstract int getCapacity();

    // Uses getCapacity() + 1 when bit 0 of seen1 is set; super calls with defaults are rejected
    public static void ensureCapacityDefaults(BufferBase buffer, int capacity, int seen1, java.lang.Object dcm) {
        if (dcm != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
        }
        // For example, with seen1 = 1 and a capacity of 10, this asks for 11 and ignores the
        // capacity argument.
        buffer.ensureCapacity((seen1 & 1) != 0 ? buffer.getCapacity() + 1 : capacity);
    }
}
