/*
 * A coroutine exception handler passes exceptions to Thread's uncaught-exception pre-handler, but
 * only on API levels 26 and 27. It finds the static getUncaughtExceptionPreHandler through
 * reflection once and caches the result, including a failed lookup. On other API levels, or when
 * no handler is found, the exception is not forwarded. Any throwable raised while invoking or
 * running the handler is rethrown unchecked.
 */
package exceptionhandler;

import android.os.Build;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
    // Holds `this` until the lookup has run, afterwards the found method or null
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    private Method findPreHandler() {
        // Not locked; concurrent callers may repeat the lookup
        final Object value = _preHandler;
        // After the first lookup the cached Method, or null, comes back without reflection.
        if (value != this) return (Method) value;
        Method preHandler = null;
        try {
            final Method handler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // Only a public static method is kept, because it is later invoked with a null
            // receiver.
            if (Modifier.isPublic(handler.getModifiers()) && Modifier.isStatic(handler.getModifiers()))
                preHandler = handler;
        } catch (Throwable ignored) {
        }
        _preHandler = preHandler; // Do not retry search anymore
        return preHandler;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            // Only SDK_INT 26 and 27 match this range; on every other level, handleException does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                final Method method = findPreHandler();
                // A missing method or a return value that is not an UncaughtExceptionHandler leads
                // to no call.
                final Object handler = method != null ? method.invoke(null) : null;
                final Thread.UncaughtExceptionHandler uncaughtExceptionHandler =
                        handler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) handler : null;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
                }
            }
        } catch (Throwable thrown) {
            // Failures from method.invoke or from the handler itself are rethrown without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This never returns normally; the RuntimeException return type lets the caller write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
