/*
 * Implements StateFlow by recomputing instead of storing: value and the collected stream both call
 * compute.
 */
package app.dashboard.ui2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A state read from other states: its value is [compute] over their current values, and it emits
 * whenever one of [sources] changes what [compute] gives.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class DerivedStateFlow<T>(private vararg val sources: StateFlow<*>, private val compute: () -> T) : StateFlow<T> {
    override val value: T get() = compute()

    override val replayCache: List<T> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        // combine waits for every source's first value, which a StateFlow always has, and
        // distinctUntilChanged drops any result equal to the last one emitted.
        combine(*sources) { compute() }.distinctUntilChanged().collect(collector)
        // This keeps the Nothing return type that StateFlow's collect requires, even if the
        // combined flow ever ends.
        awaitCancellation()
    }
}
