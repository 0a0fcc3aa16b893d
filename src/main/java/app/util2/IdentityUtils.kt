/*
 * Exposes a Java-static identity function that returns its Int argument unchanged.
 */
package app.util2

abstract class IdentityUtils {
    companion object {
        @JvmStatic
        fun identity(a: Int) = a
    }
}
