/*
 * Banner button record whose data maps string keys to arbitrary nullable values.
 */
package app.cvm

data class CvmBannerButton(
    val title: String,
    val url: String,
    val type: String,
    val data: HashMap<String, Any?>
)
