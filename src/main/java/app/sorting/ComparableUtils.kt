/*
 * Supplies a generic two-argument max that returns a on ties.
 */
package app.sorting

/**
 * Дополнительные утилиты сравнения.
 */
internal abstract class ComparableUtils : ComparisonUtils() {
    public companion object {
        public fun <T : Comparable<T>> max(a: T, b: T): T = if (a >= b) a else b
    }
}
