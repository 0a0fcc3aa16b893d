package app.topup.recurringdelete;

/**
 * Holds the fully qualified name of the delete recurring top-up view model.
 */
public abstract class DeleteMelsaVikSubscriptionViewModelName {
    /**
     * Held as a plain string, so renaming the view model class leaves it stale.
     */
    public static String className = "net.landevan.meltalix.ui.topup.recurring.delete.DeleteMelsaVikSubscriptionViewModel";
}
