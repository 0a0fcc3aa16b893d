package web.postlogin;

import net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebFragment;

/**
 * Injection entry point the fragment's generated component is cast to.
 */
public interface GenericPostLoginWebFragmentInjector {
    /**
     * Injects the dependencies for the GenericPostLoginWebFragment.
     *
     * @param fragment The GenericPostLoginWebFragment instance.
     */
    void injectFragment(GenericPostLoginWebFragment fragment);
}
