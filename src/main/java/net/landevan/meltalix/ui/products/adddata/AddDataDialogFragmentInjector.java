/*
 * Declares the single call through which the component fills the add data sheet's members.
 */
package net.landevan.meltalix.ui.products.adddata;

/** The fragment component, as the add data sheet's Hilt base injects it. */
public interface AddDataDialogFragmentInjector {
    void injectAddDataDialogFragment(AddDataDialogFragment fragment);
}
