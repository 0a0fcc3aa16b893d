/*
 * Holds a ViewModel's fully qualified class name as a public static string.
 */
package reviewapp;

public abstract class ReviewAppViewModelName {

    public static String viewModelName =
            "net.landevan.meltalix.ui.reviewapp.ReviewAppViewModel";
}
