package app.ui.support;

import net.landevan.meltalix.ui.support.contactus.ContactUsFragment;

/**
 * Members injector for {@link ContactUsFragment}.
 */
public interface ContactUsInjector {
  /**
   * Called at most once per fragment, from HiltContactUsFragment.injectMembers.
   */
  void inject(ContactUsFragment fragment);
}
