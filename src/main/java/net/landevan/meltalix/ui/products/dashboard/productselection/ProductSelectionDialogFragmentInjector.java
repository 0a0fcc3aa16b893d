/*
 * The one method Hilt_ProductSelectionDialogFragment calls after casting its component to this
 * interface.
 */
package net.landevan.meltalix.ui.products.dashboard.productselection;

/** The fragment component, as the line selection sheet's Hilt base injects it. */
public interface ProductSelectionDialogFragmentInjector {
    void injectProductSelectionDialogFragment(ProductSelectionDialogFragment fragment);
}
