/*
 * The component method that Hilt_NordaRiaFragment calls, after a cast, to inject the fragment.
 */
package net.landevan.meltalix.ui.billing.outstanding;

/** The fragment component, as the outstanding bills screen's Hilt base injects it. */
public interface NordaRiaFragmentInjector {
    void injectNordaRiaFragment(NordaRiaFragment fragment);
}
