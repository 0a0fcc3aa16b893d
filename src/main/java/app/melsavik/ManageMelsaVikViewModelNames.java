package app.melsavik;

/** Fully qualified class name of the recurring top-up view model. */
public abstract class ManageMelsaVikViewModelNames {

  /**
   * Same value as ManageMelsaVikViewModelKeys; change both together.
   */
  public static String viewModelClassName = "net.landevan.meltalix.ui.topup.recurring.manage.ManageMelsaVikViewModel";
}
