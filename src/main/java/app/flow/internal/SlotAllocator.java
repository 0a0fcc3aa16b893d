package app.flow.internal;

import kotlin.coroutines.Continuation;

/**
 * Slot that can be claimed and freed; freeing returns the continuations to resume.
 */
public abstract class SlotAllocator {

    /**
     * The boolean reports whether the claim on slot succeeded.
     */
    public abstract boolean tryPut(Object slot);

    /**
     * Called when slot is freed; callers resume what it returns.
     */
    public abstract Continuation[] takeWaiters(Object slot);
}
