package app.flow.internal;

import Fa.a_2;
import Ga.E_2;
import Ga.N_2;

/**
 * Int-valued shared flow that keeps its latest value.
 */
final class LatestValueFlow extends E_2 implements N_2 {

    /**
     * The initial value goes through d before the constructor returns.
     */
    public LatestValueFlow(int initial) {
        super(1, Integer.MAX_VALUE, a_2.DROP_OLDEST);
        d(Integer.valueOf(initial));
    }

    @Override
    public Integer getValue() {
        // Same monitor as addToValue, so a read never lands between its read and write.
        synchronized (this) {
            return ((Number) N()).intValue();
        }
    }

    public final boolean addToValue(int i) {
        boolean z;
        // Read and write share one lock, so concurrent adds do not lose updates; int sum wraps
        // silently.
        synchronized (this) {
            Number num = (Number) N();
            z = super.d(Integer.valueOf(num.intValue() + i));
        }
        return z;
    }
}
