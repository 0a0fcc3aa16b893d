/*
 * The component method that Hilt_SyroTroFragment calls, after a cast, to inject the fragment.
 */
package net.landevan.meltalix.ui.buyplan.prepaid;

/** The fragment component, as the prepaid eSIM purchase screen's Hilt base injects it. */
public interface SyroTroFragmentInjector {
    void injectSyroTroFragment(SyroTroFragment fragment);
}
