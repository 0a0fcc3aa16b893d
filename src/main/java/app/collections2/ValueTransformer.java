/*
 * Abstract base whose transform takes a Kotlin Continuation, matching the calling shape of a
 * Kotlin suspend function.
 */
package app.collections2;

import kotlin.coroutines.Continuation;

public abstract class ValueTransformer {

	public abstract Object transform(Object value, Continuation continuation);
}
