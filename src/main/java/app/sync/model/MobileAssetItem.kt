/*
 * Mobile asset data pairing a ContactState payment type with an optional hashedId.
 */
package app.sync.model

import app.model.ContactState

data class MobileAssetItem(
    val paymentType: ContactState,
    val hashedId: String?,
)
