/*
 * Carries an owner token in value and overrides fillInStackTrace to record no stack frames, so
 * throwing it to end a flow early stays cheap.
 */
package app.flow.internal;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {

    public final transient Object value;

    public AbortFlowException(Object value) {
        super("Flow was aborted, no more elements needed");
        this.value = value;
    }

    @Override
    public Throwable fillInStackTrace() {
        // no stack trace is recorded
        StackTraceElement[] stackTrace = new StackTraceElement[0];
        setStackTrace(stackTrace);
        return this;
    }
}
