/*
 * Holds the same class name string as ReviewAppViewModelName.
 */
package reviewapp;

public abstract class ReviewAppViewModelRef {
  public static String viewModelName = "net.landevan.meltalix.ui.reviewapp.ReviewAppViewModel";
}
