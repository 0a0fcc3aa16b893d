package app.flow.internal;

import Ia.A_2;
import Y8.f_2;
import Y8.j_2;

/**
 * Treats a cancelled child's exception as handled; any other cause is passed to {@code J}.
 */
final class AbortAwareFlowJob extends A_2 {

    public AbortAwareFlowJob(j_2 collectContext, f_2 uCont) {
        super(collectContext, uCont);
    }

    /**
     * Returns true without calling J for this exception type; every other throwable goes to J.
     */
    @Override
    public boolean U(Throwable e) {
        if (e instanceof CancelledChildException) {
            return true;
        }
        return J(e);
    }
}
