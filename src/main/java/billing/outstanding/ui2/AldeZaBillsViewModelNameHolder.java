package billing.outstanding.ui2;

/**
 * Holds the class name of a Hilt view model.
 */
public abstract class AldeZaBillsViewModelNameHolder {

    /**
     * name of the AndroidX Hilt ViewModel
     */
    public static String viewModelClassName = "net.landevan.meltalix.ui.billing.outstanding.aldeza.AldeZaBillsViewModel";
}
