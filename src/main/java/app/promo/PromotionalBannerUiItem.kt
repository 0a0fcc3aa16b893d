/*
 * Describes one promotional banner; only its id is non-nullable, and image, texts and button may
 * be absent.
 */
package app.promo

import app.cvm.CvmBannerButton

data class PromotionalBannerUiItem(
    val id: String,
    val imgUrl: String?,
    val description: String?,
    val header: String?,
    val footer: String?,
    val button: CvmBannerButton?,
) {
    /**
     * Ignores image and button, so a text field that is non-null but empty still counts.
     */
    fun hasContent(): Boolean =
        description != null || header != null || footer != null
}
