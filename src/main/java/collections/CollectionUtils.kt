/*
 * Helpers for merging two collections and for pruning null and empty entries from a scope list.
 */
package collections

import app.scope.h_2
import ya.f_2

object CollectionUtils {
    @JvmStatic
    fun <T> mergeCollections(
        first: Collection<T>?,
        collection: Collection<T>,
    ): Collection<T>? {
        // An empty second argument returns first untouched, even when first is null, and a null
        // first returns the second argument itself. A LinkedHashSet first is changed in place; any
        // other first is copied into a new LinkedHashSet, which keeps order and drops duplicates:
        // [a, b] merged with [b, c] gives {a, b, c}.
        if (collection.isEmpty()) return first
        if (first == null) return collection
        if (first is LinkedHashSet) {
            first.addAll(collection)
            return first
        }
        return LinkedHashSet(first).apply { addAll(collection) }
    }

    // Keeps every scope that is neither null nor the shared empty scope.
    @JvmStatic
    fun filterScopes(scopes: Iterable<h_2?>): f_2 {
        val filtered = f_2()
        // The check uses identity, so only that exact instance is skipped and equal but distinct
        // instances are kept.
        scopes.forEach { if (it == null || it === h_2.b_2.b) return@forEach
            filtered.add(it)
        }
        return filtered
    }
}
