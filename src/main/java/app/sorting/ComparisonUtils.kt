/*
 * Builds comparators that check two values through selectors in order. Each selector's results are
 * cast to Comparable and compared with nulls first, and the first nonzero result decides.
 * naturalOrder hands out the shared NaturalOrder singleton under the requested type.
 */
package app.sorting

/**
 * Дополнительные утилиты сравнения.
 */
internal abstract class ComparisonUtils {
    public companion object {
        /**
         * Создаёт компаратор из селекторов.
         */
        public fun compareBy(vararg selectors: (Any?) -> Any?): Comparator<Any?> {
            // An empty selector list is rejected with IllegalArgumentException.
            require(selectors.isNotEmpty()) { "Failed requirement." }
            return Comparator { a, b -> compareWithSelectors(selectors, a, b) }
        }

        @Suppress("UNCHECKED_CAST")
        private fun compareWithSelectors(
            selectors: Array<out (Any?) -> Any?>,
            a: Any?,
            b: Any?,
        ): Int {
            return compareBySelectors(a, b, selectors)
        }

        /**
         * Identical references, including two nulls, are equal, and null sorts before any value.
         */
        public fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int = when {
            a === b -> 0
            a == null -> -1
            b == null -> 1
            else -> a.compareTo(b)
        }

        @Suppress("UNCHECKED_CAST")
        private fun compareBySelectors(
            a: Any?,
            b: Any?,
            selectors: Array<out (Any?) -> Any?>,
        ): Int {
            for (selector in selectors) {
                // A selector result that is not Comparable throws ClassCastException here.
                val va = selector(a) as Comparable<Any?>?
                val vb = selector(b) as Comparable<Any?>?
                val cmp = compareNullable(va, vb)
                if (cmp != 0) return cmp
            }
            return 0
        }

        @Suppress("UNCHECKED_CAST")
        public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrder as Comparator<T>
    }
}
