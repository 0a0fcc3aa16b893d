/*
 * Holds the service names to show, plus callbacks for identification and closing.
 */
package app.unidentified2

data class UnidentifiedServicesUiItem(
    val services: List<String>,
    val onPrepaidIdentificationClick: () -> Unit,
    val onCloseClick: () -> Unit
)
