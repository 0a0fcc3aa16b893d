/*
 * Closed set of two bundle kinds, each a singleton object.
 */
package app.model

sealed class BundleKind {
    object BundleKindOne : BundleKind()
    object BundleKindTwo : BundleKind()
}
