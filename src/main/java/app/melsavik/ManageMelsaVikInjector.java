package app.melsavik;

import net.landevan.meltalix.ui.topup.recurring.manage.ManageMelsaVikFragment;

/**
 * Injects the members of {@link ManageMelsaVikFragment}.
 */
public interface ManageMelsaVikInjector {
  /**
   * Hilt component contract; generatedComponent must implement it or the cast in inject fails.
   */
  void inject(ManageMelsaVikFragment fragment);
}
