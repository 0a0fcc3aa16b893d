/*
 * Defines three singleton states of the sealed class PrivacyState, so a when over it can cover
 * every case without an else branch; each object supplies its own equality, a fixed hash and a
 * short readable name.
 */
package settings.privacy

sealed class PrivacyState {
    object DisabledState : PrivacyState() {
        /**
         * Equality is a plain type check on the single object, and the constant hashCode keeps
         * equal values hashing alike.
         */
        override fun equals(other: Any?): Boolean {
            return other is DisabledState
        }

        override fun hashCode(): Int {
            return -1219164
        }

        override fun toString(): String {
            return "Disabled"
        }
    }

    object ManageState : PrivacyState() {
        override fun equals(other: Any?): Boolean {
            return other is ManageState
        }

        override fun hashCode(): Int {
            return -1443728755
        }

        override fun toString(): String {
            return "Manage"
        }
    }

    object SetupState : PrivacyState() {
        override fun equals(other: Any?): Boolean {
            return other is SetupState
        }

        override fun hashCode(): Int {
            return -1564925867
        }

        override fun toString(): String {
            return "Setup"
        }
    }
}
