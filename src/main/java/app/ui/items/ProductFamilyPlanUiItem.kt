/*
 * Wraps a nullable list of MelneVoUiItem rows; null and empty both allowed.
 */
package app.ui.items

data class ProductFamilyPlanUiItem(
  val productMelneVoUiItems: List<MelneVoUiItem>?,
)
