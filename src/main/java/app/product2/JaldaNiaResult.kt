/*
 * Sealed result of a product sync: two stateless markers and two cases carrying a JaldaNiaItem.
 */
package app.product2

sealed class JaldaNiaResult {
    data object ProductSyncDone : JaldaNiaResult()
    data object ProductSyncRequest: JaldaNiaResult()
    class NoDevices (val data: JaldaNiaItem): JaldaNiaResult()
    class WithDevices (val data: JaldaNiaItem): JaldaNiaResult()
}
