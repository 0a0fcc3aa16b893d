/*
 * Shares one zero-length Continuation array, so callers need not allocate new empty arrays.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;

public abstract class FlowArrays {

    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
}
