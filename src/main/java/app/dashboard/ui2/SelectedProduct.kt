/*
 * Records which product the dashboard shows, as an optional id, a type taken from a string
 * resource id and a display name. The primary product always carries an empty name. Another
 * product carries the name it is given. Equality and hashing use only each subclass's own
 * constructor values, so a primary and another product are never equal, even with the same id.
 */
package app.dashboard.ui2

import Za.StringResIds

/**
 * The type holds a resource id, so callers tell the two kinds apart by comparing it with the
 * matching StringResIds value or by checking the subclass.
 */
sealed class SelectedProduct(
    val productId: Long?,
    val type: Int,
    val productName: String = ""
) {

    class OtherSelectedProduct(
        private val id: Long?,
        private val name: String
    ) : SelectedProduct(id, StringResIds.otherSelectedProduct, name) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OtherSelectedProduct) return false

            if (id != other.id) return false
            if (name != other.name) return false

            return true
        }

        /**
         * For id 5 and name N, the result is 31 times 5 plus the hash of N.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String {
            return "OtherSelectedProduct(id=$id, name=$name)"
        }
    }

    /**
     * It passes no name, so productName stays at the base default.
     */
    class PrimarySelectedProduct(
        private val id: Long?
    ) : SelectedProduct(id, StringResIds.primarySelectedProduct) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrimarySelectedProduct) return false

            if (id != other.id) return false

            return true
        }

        /**
         * Returns the Long hash of the id, so id 5 gives 5, and a missing id gives 0.
         */
        override fun hashCode(): Int {
            return id?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "PrimarySelectedProduct(id=$id)"
        }
    }
}
