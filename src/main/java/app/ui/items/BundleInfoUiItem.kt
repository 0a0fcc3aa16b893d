/*
 * Pairs a plain name with an id held as a StringResBuilder.
 */
package app.ui.items

import util.model.StringResBuilder

data class BundleInfoUiItem(
  val name: String,
  val id: StringResBuilder,
)
