/*
 * Holds one characteristic's icon URL, display value and system value, each nullable.
 */
package braletor

data class NormetorCharacteristic(
    val iconUrl: String?,
    val displayValue: String?,
    val systemValue: String?,
) {
}
