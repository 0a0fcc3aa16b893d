/*
 * Declares a resolve call for a raw URI string that takes a Kotlin Continuation.
 */
package app.navigation3;

import kotlin.coroutines.Continuation;

public interface Resolver {

    public java.lang.Object resolve(java.lang.String rawUri, Continuation continuation);
}
