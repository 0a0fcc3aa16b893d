/*
 * Singleton comparator for descending order that swaps the arguments, and reversed() returns
 * NaturalOrder.
 */
package app.sorting

internal object ReverseOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrder
}
