package app.topup.recurringdelete;

/**
 * Holds the fully qualified name of the delete recurring top-up view model.
 */
public abstract class DeleteMelsaVikSubscriptionViewModelTag {
    /**
     * Same string as the ViewModelName className; change both together.
     */
    public static String className = "net.landevan.meltalix.ui.topup.recurring.delete.DeleteMelsaVikSubscriptionViewModel";
}
