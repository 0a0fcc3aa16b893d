/*
 * Immutable free-app entry; NortaLiaMapper fills absent remote fields with empty strings or false.
 */
package app.nortalia.item

data class FreeAppItem(
    val name: String,
    val androidPackageName: String,
    val androidStoreUrl: String,
    val isAppInstalled: Boolean,
    val iconUrl: String
)
