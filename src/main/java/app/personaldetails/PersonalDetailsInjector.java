/*
 * Component entry point that fills the injected fields of a PersonalDetailsFragment.
 */
package app.personaldetails;

import net.landevan.meltalix.ui.settings.account.personaldetails.current.PersonalDetailsFragment;

public interface PersonalDetailsInjector {
    public void injectPersonalDetailsFragment(PersonalDetailsFragment personalDetailsFragment);
}
