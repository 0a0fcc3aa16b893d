package app.request;

import app.collections.ListBridgeBase;

import app.plan.renewal.SolvoRiaButtonUiItem;
import app.plan.renewal.SolvoRiaDetailUiItem;
import app.plan.renewal.SolvoRiaScreenUiItem;
import app.plan.renewal.TermsUiItem;

import app.ui.theme.ColorPalette;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RequestBuilder {

    private final List<SolvoRiaDetailUiItem> buildItems(String description, String note, String label) {
        SolvoRiaDetailUiItem costItem;
        SolvoRiaDetailUiItem textItem;
        SolvoRiaDetailUiItem priceItem;
        SolvoRiaDetailUiItem subtitleItem;
        ArrayList<SolvoRiaDetailUiItem> items = new ArrayList<>();
        if (description != null) {
            subtitleItem = new SolvoRiaDetailUiItem.SubtitleUiItem(description);
        } else {
            subtitleItem = null;
        }
        if (subtitleItem != null) {
            items.add(subtitleItem);
        }
        costItem = SolvoRiaDetailUiItem.RenewalCostUiItem.Instance;
        items.add(costItem);
        if (note != null) {
            priceItem = new SolvoRiaDetailUiItem.PriceDetailUiItem(note);
        } else {
            priceItem = null;
        }
        if (priceItem != null) {
            items.add(priceItem);
        }
        if (label != null) {
            textItem = new SolvoRiaDetailUiItem.TextDetailUiItem(label);
        } else {
            textItem = null;
        }
        if (textItem != null) {
            items.add(textItem);
        }
        return items;
    }

    public final SolvoRiaScreenUiItem create(String title, String subtitle, String priceDetail, String textDetail, String termsText, String termsHref, boolean showSolvoRia, boolean showRenewWithDevice, boolean showChangePlan, String note) {
        return new SolvoRiaScreenUiItem(title, subtitle, priceDetail, note, buildItems(subtitle, priceDetail, textDetail), buildPairs(termsText, termsHref), buildOptions(showSolvoRia, showRenewWithDevice, showChangePlan));
    }

    private final List<SolvoRiaButtonUiItem> buildOptions(boolean showSolvoRia, boolean showRenewWithDevice, boolean showChangePlan) {
        ArrayList<SolvoRiaButtonUiItem> buttons = new ArrayList<>();
        if (showSolvoRia) {
            buttons.add(SolvoRiaButtonUiItem.SolvoRiaUiItem.Instance);
        }
        if (showRenewWithDevice) {
            boolean hasSolvoRia = false;
            if (!buttons.isEmpty()) {
                Iterator<SolvoRiaButtonUiItem> it = buttons.iterator();
                while (it.hasNext()) {
                    if (it.next() instanceof SolvoRiaButtonUiItem.SolvoRiaUiItem) {
                        hasSolvoRia = true;
                        break;
                    }
                }
            }
            // The device button's colour depends on whether the plain renew button is already shown
            buttons.add(new SolvoRiaButtonUiItem.SolvoRiaWithDeviceUiItem(hasSolvoRia ? ColorPalette.getColorSlot2() : ColorPalette.getDefaultButtonColor(), ColorPalette.getColorSlot18(), null));
        }
        if (showChangePlan) {
            buttons.add(SolvoRiaButtonUiItem.ChangePlanUiItem.Instance);
        }
        return buttons;
    }

    private final List<TermsUiItem> buildPairs(String linkText, String href) {
        List<TermsUiItem> itemList = ListBridgeBase.mutableListOf(new TermsUiItem[]{TermsUiItem.EshopTermsUiItem.Instance});
        if (linkText != null && href != null) {
            itemList.add(0, new TermsUiItem.TermsLinkUiItem(linkText, href));
        }
        return itemList;
    }
}
