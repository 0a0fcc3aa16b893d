/*
 * Immutable banner record holding its text plus ordered images and buttons.
 */
package app.cvm

data class CvmBanner(
    val id: String,
    val title: String,
    val description: String,
    val images: List<CvmBannerImage>,
    val buttons: List<CvmBannerButton>
)
