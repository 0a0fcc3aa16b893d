/*
 * Holds a mutable static string naming a view model class.
 */
package web.postlogin;

public abstract class PostLoginWebViewModelClassName {

    public static String viewModelClassName = "net.landevan.meltalix.ui.web.postlogin.GenericPostLoginWebViewModel";

}
