/*
 * Display data for one package, whose price may be an EditableValue.
 */
package esim.prepaid

data class SyroTroPackageUiItem(
    val validity: String?,
    val displayName: String?,
    val characteristic: List<Any?>,
    val normetorPrice: EditableValue?
)
