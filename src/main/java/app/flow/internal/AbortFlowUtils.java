/*
 * rethrowIfForeign returns only when e.value is the very object id, compared by identity;
 * otherwise it rethrows e.
 */
package app.flow.internal;

public abstract class AbortFlowUtils {

    public static final void rethrowIfForeign(AbortFlowException e, Object id) {
        if (e.value != id)
            throw e;
    }
}
