/*
 * Groups characteristics under a nullable category name; the list itself is never null.
 */
package braletor

data class NormetorCharacteristicCategory(
    val systemCharacteristicCategory: String?,
    val characteristics: List<NormetorCharacteristic>,
) {
}
