/*
 * Holds renewal screen state: nullable header texts plus ordered lists of detail rows, terms
 * entries and buttons.
 */
package app.plan.renewal

internal data class SolvoRiaUiItem(
    val planName: String?,
    val msisdn: String?,
    val subscription: String?,
    val description: String?,
    val solvoRiaDetailsUiItems: List<SolvoRiaDetailUiItem>,
    val solvoRiaTermsUiItems: List<TermsUiItem>,
    val solvoRiaButtonUiItems: List<SolvoRiaButtonUiItem>,
)
