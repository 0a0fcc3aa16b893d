package web.postlogin;

import net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebDialogFragment;

/**
 * Injection entry point the dialog's generated component is cast to.
 */
public interface GenericPostLoginWebDialogFragmentInjector {
    /**
     * Injects the dependencies for the GenericPostLoginWebDialogFragment.
     *
     * @param fragment The GenericPostLoginWebDialogFragment instance.
     */
    void injectFragment(GenericPostLoginWebDialogFragment fragment);
}
