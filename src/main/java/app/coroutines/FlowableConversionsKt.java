/*
 * Exposes a coroutine Flow as an RxJava Flowable by turning it into a Reactive Streams Publisher
 * that runs in the given context.
 */
package app.coroutines;

import io.reactivex.rxjava3.core.Flowable;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.reactive.ReactiveFlowKt;

import kotlin.coroutines.CoroutineContext;

public abstract class FlowableConversionsKt {
    public static final Flowable toFlowable(Flow flow, CoroutineContext context) {
        return Flowable.fromPublisher(ReactiveFlowKt.asPublisher(flow, context));
    }
}
