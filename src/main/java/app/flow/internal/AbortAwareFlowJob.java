package app.flow.internal;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Treats a cancelled child's exception as handled; any other cause is passed to {@code J}.
 */
final class AbortAwareFlowJob extends ScopeCoroutine {

    public AbortAwareFlowJob(CoroutineContext collectContext, Continuation uCont) {
        super(collectContext, uCont);
    }

    /**
     * Returns true without calling J for this exception type; every other throwable goes to J.
     */
    @Override
    public boolean childCancelled(Throwable e) {
        if (e instanceof ChildCancelledException) {
            return true;
        }
        return cancelImpl$kotlinx_coroutines_core(e);
    }
}
