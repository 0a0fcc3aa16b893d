/*
 * Models the services identification card in three variants: loading, error and unidentified
 * services. Each variant fixes its own title and description string resources, while the caller
 * supplies the click handler. The base class exposes these as plain properties, so the UI can
 * render any variant in the same way.
 */
package app.services.identification

import Za.StringResIds

sealed class ServicesIdentificationItem(
    val descriptionRes: Int,
    val titleRes: Int,
    val onClick: () -> Unit
) {
    class ServicesIdentificationLoadingItem(
        onServicesIdentificationItemClick: () -> Unit
    ) : ServicesIdentificationItem(
        descriptionRes = StringResIds.loadingDescriptionRes,
        titleRes = StringResIds.loadingTitleRes,
        onClick = onServicesIdentificationItemClick
    )

    class ServicesIdentificationErrorItem(
        onServicesIdentificationItemClick: () -> Unit
    ) : ServicesIdentificationItem(
        descriptionRes = StringResIds.errorDescriptionRes,
        titleRes = StringResIds.errorTitleRes,
        onClick = onServicesIdentificationItemClick
    )

    class UnidentifiedServicesItem(
        private val unidentifiedServices: List<Any>,
        onServicesIdentificationItemClick: () -> Unit
    ) : ServicesIdentificationItem(
        descriptionRes = StringResIds.unidentifiedDescriptionRes,
        titleRes = StringResIds.unidentifiedTitleRes,
        onClick = onServicesIdentificationItemClick
    )
}
