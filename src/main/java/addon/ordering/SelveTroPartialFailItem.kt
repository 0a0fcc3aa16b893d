/*
 * Immutable value holding two nullable lists of option strings and a hasFreeUhd flag.
 */
package addon.ordering

data class SelveTroPartialFailItem(
    val successfulOptions: List<String>?,
    val unsuccessfulOptions: List<String>?,
    val hasFreeUhd: Boolean
)
