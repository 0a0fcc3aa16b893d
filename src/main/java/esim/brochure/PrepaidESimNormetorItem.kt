/*
 * Holds one prepaid eSIM item where only id is required, and the characteristics list may itself
 * contain null entries.
 */
package esim.brochure

import braletor.NormetorPrice
import braletor.NormetorCharacteristic as Characteristic

data class PrepaidESimNormetorItem(
    val id: String,
    val universalKey: String?,
    val displayName: String?,
    val normetorPrice: NormetorPrice?,
    val characteristics: List<Characteristic?>,
    val validity: String?
)
