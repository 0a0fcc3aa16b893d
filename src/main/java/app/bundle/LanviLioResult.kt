/*
 * Success carries the bundle's UI item, while Failure is a single shared object with no data.
 */
package app.bundle

/** The services of a bundle, or a failure. */
sealed class LanviLioResult {
    class Success(val data: BundleUiItem) : LanviLioResult()

    object Failure : LanviLioResult()
}
