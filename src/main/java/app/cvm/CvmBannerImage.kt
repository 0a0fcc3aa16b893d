/*
 * Banner image record, each carrying its own URL and area code.
 */
package app.cvm

data class CvmBannerImage(
    val id: String,
    val name: String,
    val url: String,
    val areaCode: String
)
