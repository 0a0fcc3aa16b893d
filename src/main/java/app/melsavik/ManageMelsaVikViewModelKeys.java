package app.melsavik;

/**
 * Fully qualified class name of the recurring top-up view model.
 */
public abstract class ManageMelsaVikViewModelKeys {

  /**
   * Must match the view model class name exactly, since it is a plain string lookup.
   */
  public static String viewModelClassName = "net.landevan.meltalix.ui.topup.recurring.manage.ManageMelsaVikViewModel";
}
