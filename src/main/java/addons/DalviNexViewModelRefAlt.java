package addons;

/**
 * Reference to addon details view model class.
 */
public abstract class DalviNexViewModelRefAlt {
    /**
     * Same string as DalviNexViewModelRef; both must change together.
     */
    static public String viewModelClassName ="net.landevan.meltalix.ui.addons.DalviNexViewModel";
}
