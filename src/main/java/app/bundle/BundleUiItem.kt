/*
 * UI model of a bundle with its name, optional price, action buttons and product items. It is not
 * a data class, so instances compare by identity, and title is readable only inside.
 */
package app.bundle

class BundleUiItem(
    private val title: String?,
    val bundleName: String,
    val price: Double?,
    val primaryActionButtons: List<PlanAction>,
    val secondaryActionButtons: List<ConnectionAction>,
    val lanviLioProductItems: List<LanviLioProductItem>,
)
