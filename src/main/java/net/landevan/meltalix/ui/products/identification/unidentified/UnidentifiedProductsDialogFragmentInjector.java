/*
 * Hilt_UnidentifiedProductsDialogFragment casts its component to this interface and calls its
 * method with the fragment.
 */
package net.landevan.meltalix.ui.products.identification.unidentified;

/** The fragment component, as the unidentified products sheet's Hilt base injects it. */
public interface UnidentifiedProductsDialogFragmentInjector {
    void injectUnidentifiedProductsDialogFragment(UnidentifiedProductsDialogFragment fragment);
}
