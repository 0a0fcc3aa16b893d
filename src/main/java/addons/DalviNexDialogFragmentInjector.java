package addons;

import net.landevan.meltalix.ui.addons.DalviNexDialogFragment;

public interface DalviNexDialogFragmentInjector {
    /**
     * Supplies the dependencies of an DalviNexDialogFragment.
     */
    void injectMembers(DalviNexDialogFragment dalviNexDialogFragment);
}
