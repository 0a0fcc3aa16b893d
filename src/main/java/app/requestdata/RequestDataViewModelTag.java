package app.requestdata;

/**
 * Holds the fully qualified name of the request data view model.
 */
public abstract class RequestDataViewModelTag {
    /**
     * Same string as RequestDataViewModelName.className; change both together.
     */
    public static String className = "net.landevan.meltalix.ui.products.familly.requestdata.RequestDataViewModel";
}
