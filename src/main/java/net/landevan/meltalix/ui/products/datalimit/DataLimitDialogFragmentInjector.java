/*
 * Hilt_DataLimitDialogFragment casts its component to this type to inject the fragment.
 */
package net.landevan.meltalix.ui.products.datalimit;

/** The fragment component, as the data limit sheet's Hilt base injects it. */
public interface DataLimitDialogFragmentInjector {
    void injectDataLimitDialogFragment(DataLimitDialogFragment fragment);
}
