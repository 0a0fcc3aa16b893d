/*
 * Holds an int as a shared flow's one replayed value.
 */
package app.flow.internal;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Int-valued shared flow that keeps its latest value.
 */
final class LatestValueFlow extends SharedFlowImpl implements StateFlow {

    public LatestValueFlow(int initial) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        // Fills the replay slot, so getValue can read a value at once.
        tryEmit(Integer.valueOf(initial));
    }

    @Override
    public Integer getValue() {
        synchronized (this) {
            return ((Number) getLastReplayedLocked()).intValue();
        }
    }

    public final boolean addToValue(int i) {
        boolean z;
        synchronized (this) {
            // Reading and emitting under one lock keeps concurrent adds from being lost; a value
            // of 5 with i = 3 emits 8.
            Number num = (Number) getLastReplayedLocked();
            z = super.tryEmit(Integer.valueOf(num.intValue() + i));
        }
        return z;
    }
}
