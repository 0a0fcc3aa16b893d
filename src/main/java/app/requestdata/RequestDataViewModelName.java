package app.requestdata;

/**
 * Holds the fully qualified name of the request data view model.
 */
public abstract class RequestDataViewModelName {
    /**
     * Held as a plain string, so renaming the view model class leaves it stale.
     */
    public static String className = "net.landevan.meltalix.ui.products.familly.requestdata.RequestDataViewModel";
}
