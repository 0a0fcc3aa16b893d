/*
 * Resolves a list or a single string in the continuation-passing form of Kotlin suspend functions.
 */
package app.resolve;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface Resolver {
    Object resolveList(List<String> list, Continuation continuation);

    Object resolveString(String string, Continuation continuation);
}
