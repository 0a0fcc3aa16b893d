/*
 * Hilt_ChangeClassicPlanDialogFragment casts its component to this interface and calls its one
 * method to inject the fragment.
 */
package net.landevan.meltalix.ui.products.familly.changeplan;

/** The fragment component, as the family plan's change plan sheet's Hilt base injects it. */
public interface ChangeClassicPlanDialogFragmentInjector {
    void injectChangeClassicPlanDialogFragment(ChangeClassicPlanDialogFragment fragment);
}
