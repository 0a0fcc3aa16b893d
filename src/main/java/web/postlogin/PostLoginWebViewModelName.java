/*
 * Holds a mutable static string with a fully qualified view model class name.
 */
package web.postlogin;

public abstract class PostLoginWebViewModelName {

    public static String viewModelClassName = "net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebViewModel";

}
