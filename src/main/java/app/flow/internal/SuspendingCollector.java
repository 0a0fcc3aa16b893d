/*
 * Forwards each emitted value to a SendChannel and suspends the collector while send suspends.
 */
package app.flow.internal;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendingCollector implements FlowCollector {

    private final SendChannel source;

    public SuspendingCollector(SendChannel source) {
        this.source = source;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Any result other than the suspension marker is replaced by Unit below; exceptions thrown
        // by send propagate unchanged.
        Object result = source.send(value, continuation);
        // the suspension marker is passed on as is
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
