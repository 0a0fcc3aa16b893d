/*
 * Closes a possibly-null Closeable after a block of work. A close failure is attached as
 * suppressed to a pending cause, or rethrown unchecked when there is no cause.
 */
package app.util;

import kotlin.ExceptionsKt;

import java.io.Closeable;

public abstract class Closeables
{
    public static final void closeAndSuppress(Closeable closeable, Throwable cause) {
        if (closeable != null) {
            if (cause != null) {
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    // The original cause stays the primary error, and the close error is kept as
                    // suppressed.
                    ExceptionsKt.addSuppressed(cause, closeException);
                }
            } else {
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    throw sneakyThrow(closeException);
                }
            }
        }

    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
