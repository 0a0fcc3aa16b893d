/*
 * Maps each item to its position; a repeated item keeps its last index.
 */
package app.fetch

fun <T> Iterable<T>.toIndexMap(): Map<T, Int> {
    val map = mutableMapOf<T, Int>()
    forEachIndexed { index, item -> map[item] = index }
    return map
}
