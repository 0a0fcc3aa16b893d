/*
 * Outcome of a mobile asset load: empty, loading, failed, or success; only the success case
 * carries a MobileAssetItem.
 */
package app.sync.model

sealed class MobileAssetResult {
    object EmptyMobileAssetResult : MobileAssetResult()
    object LoadingMobileAssetResult : MobileAssetResult()
    object FailedMobileAssetResult : MobileAssetResult()
    class MobileAssetSuccess(val mobileAssetItem: MobileAssetItem) : MobileAssetResult()
}
