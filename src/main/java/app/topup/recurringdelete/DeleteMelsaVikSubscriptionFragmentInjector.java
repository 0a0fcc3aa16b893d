/*
 * Declares the injection method that DeleteMelsaVikSubscriptionHiltFragment casts its generated
 * component to.
 */
package app.topup.recurringdelete;

public interface DeleteMelsaVikSubscriptionFragmentInjector {
    void injectDeleteMelsaVikSubscriptionFragment(
        net.landevan.meltalix.ui.topup.recurring.delete.DeleteMelsaVikSubscriptionFragment fragment);
}
