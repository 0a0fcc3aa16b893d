/*
 * Hilt_AddProductSettingsFragment casts its component to this interface to inject an
 * AddProductSettingsFragment.
 */
package net.landevan.meltalix.ui.settings.account.addproducts;

/** The fragment component, as the add product sheet's Hilt base injects it. */
public interface AddProductSettingsFragmentInjector {
    void injectAddProductSettingsFragment(AddProductSettingsFragment fragment);
}
