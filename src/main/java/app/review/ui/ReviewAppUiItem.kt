/*
 * Carries the review selection items, loosely typed as Any?, together with a user name.
 */
package app.review.ui

data class ReviewAppUiItem(
    val reviewAppSelectionUiItems: List<Any?>,
    val userName: String,
)
