package app.sharedata;

import net.landevan.meltalix.ui.products.familly.sharedata.ShareDataDialogFragment;

/**
 * Injects the members of {@link ShareDataDialogFragment}.
 */
public interface ShareDataDialogInjector {
  /**
   * Hilt component contract; generatedComponent must implement it or the cast in inject fails.
   */
  void inject(ShareDataDialogFragment fragment);
}
