/*
 * Screens read these ids through extension properties such as messageRes and messageResId.
 */
package ui.composable.model

/**
 * Supplies the resource ids a label shows: text, description and icon. Each id is null unless the
 * provider sets it.
 */
interface ResourceProvider {
    val labelRes: Int? get() = null
    val descriptionRes: Int? get() = null
    val iconRes: Int? get() = null
}
