/*
 * Assembles a SolvoRiaUiItem from nullable fields and three flags. create is the only entry point,
 * and it calls the private helpers for the detail rows, the terms links and the buttons. Each
 * helper returns a fresh list in display order.
 */
package app.request

import app.plan.renewal.SolvoRiaButtonUiItem
import app.plan.renewal.SolvoRiaDetailUiItem
import app.plan.renewal.SolvoRiaUiItem
import app.plan.renewal.TermsUiItem
import app.ui.theme.ColorPalette

class RequestBuilder {

    /**
     * Rows always come in this order: the optional subtitle, the renewal cost row, then the
     * optional price and text rows. With all three arguments null, the list holds only
     * RenewalCostUiItem.
     */
    private fun buildItems(description: String?, note: String?, label: String?): List<SolvoRiaDetailUiItem> {
        val items = ArrayList<SolvoRiaDetailUiItem>()
        description?.let { items.add(SolvoRiaDetailUiItem.SubtitleUiItem(it)) }
        items.add(SolvoRiaDetailUiItem.RenewalCostUiItem)
        note?.let { items.add(SolvoRiaDetailUiItem.PriceDetailUiItem(it)) }
        label?.let { items.add(SolvoRiaDetailUiItem.TextDetailUiItem(it)) }
        return items
    }

    internal fun create(
        name: String?,
        msisdn: String?,
        subscription: String?,
        contractDuration: String?,
        termsAndConditions: String?,
        termsAndConditionsUrlPath: String?,
        solvoRia: Boolean,
        solvoRiaWithDevice: Boolean,
        changePlan: Boolean,
        description: String?,
    ) = SolvoRiaUiItem(
        name, msisdn, subscription, description, buildItems(msisdn, subscription, contractDuration),
        buildPairs(termsAndConditions, termsAndConditionsUrlPath), buildOptions(solvoRia, solvoRiaWithDevice, changePlan)
    )

    /**
     * Buttons are added in a fixed order: renew, then renew with device, then change plan. Each
     * flag adds at most one button.
     */
    private fun buildOptions(showSolvoRia: Boolean, showRenewWithDevice: Boolean, showChangePlan: Boolean): List<SolvoRiaButtonUiItem> {
        val buttons = ArrayList<SolvoRiaButtonUiItem>()
        if (showSolvoRia) {
            buttons.add(SolvoRiaButtonUiItem.SolvoRiaUiItem)
        }
        if (showRenewWithDevice) {
            // This is true exactly when showSolvoRia was true, because only that branch adds
            // SolvoRiaUiItem.
            val hasSolvoRia = buttons.any { it is SolvoRiaButtonUiItem.SolvoRiaUiItem }
            // The device button's colour depends on whether the plain renew button is already shown
            buttons.add(SolvoRiaButtonUiItem.SolvoRiaWithDeviceUiItem(
                if (hasSolvoRia) ColorPalette.colorSlot2 else ColorPalette.buttonBackground, ColorPalette.colorSlot18
            ))
        }
        if (showChangePlan) {
            buttons.add(SolvoRiaButtonUiItem.ChangePlanUiItem)
        }
        return buttons
    }

    /**
     * EshopTermsUiItem is always in the list. The link is put in front of it only when both the
     * text and the href are non-null, so a null href alone gives a one-item list.
     */
    private fun buildPairs(linkText: String?, href: String?): List<TermsUiItem> {
        val itemList = mutableListOf<TermsUiItem>(TermsUiItem.EshopTermsUiItem)
        if (linkText != null && href != null) {
            itemList.add(0, TermsUiItem.TermsLinkUiItem(linkText, href))
        }
        return itemList
    }
}
