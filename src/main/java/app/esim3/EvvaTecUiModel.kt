/*
 * Carries product and member ids with an optional, null-default expiration.
 */
package app.esim3

data class EvvaTecUiModel(
    val productId: String,
    val memberUuid: String,
    val expiration: Long? = null,
)
