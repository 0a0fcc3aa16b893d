/*
 * Describes one product instance; only universalKey is required, and the price and category lists
 * may be empty but never null.
 */
package braletor

data class NormetorProductInstanceItem(
    val id: String?,
    val universalKey: String,
    val displayName: String?,
    val displayNameLocalized: String?,
    val normetorPrices: List<NormetorPrice>,
    val characteristicCategories: List<NormetorCharacteristicCategory>,
) {
}
