package addons;

/**
 * Reference to addon details view model class.
 */
public abstract class DalviNexViewModelRef {
    /**
     * Class name held as a string, so renaming or moving that class won't be caught at compile
     * time.
     */
    static public String viewModelClassName ="net.landevan.meltalix.ui.addons.DalviNexViewModel";
}
