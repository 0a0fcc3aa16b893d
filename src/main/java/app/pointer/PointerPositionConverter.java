/*
 * Converts long values to global form and to local form.
 */
package app.pointer;

public interface PointerPositionConverter {
    long toGlobal(long value);

    long toLocal(long value);
}
