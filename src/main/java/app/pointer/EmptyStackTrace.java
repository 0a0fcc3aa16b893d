/*
 * Shares one zero-length stack trace array, returning the same instance every call.
 */
package app.pointer;

public abstract class EmptyStackTrace {
    private static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    public static final StackTraceElement[] getEmptyStackTrace() {
        return emptyStackTrace;
    }
}
