/*
 * Declares three lookups, by key, by item list and for status, each taking a Kotlin continuation.
 */
package app.api3;

import java.util.List;

public interface AccountInfoRepository {
    Object fetchByKey(String key, kotlin.coroutines.Continuation continuation);

    Object fetchItems(List items, kotlin.coroutines.Continuation continuation);

    Object fetchStatus(kotlin.coroutines.Continuation continuation);
}
