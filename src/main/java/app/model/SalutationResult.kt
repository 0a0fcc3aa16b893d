/*
 * Either Content wrapping one SalutationInfoItem, or the singleton Empty, which carries no data.
 */
package app.model

sealed class SalutationResult {
    class Content(val salutationInfoItem: SalutationInfoItem) : SalutationResult()

    object Empty : SalutationResult()
}
