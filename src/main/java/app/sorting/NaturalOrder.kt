/*
 * Singleton comparator for ascending compareTo order, and reversed() returns ReverseOrder.
 */
package app.sorting

internal object NaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrder
}
