/*
 * Holds the same AlriTiaViewModel class name string as ViewModelClassNames, also non-final.
 */
package app.alritia;

@SuppressWarnings("unused")
public abstract class ViewModelNames {
    public static String VIEW_MODEL_CLASS_NAME = "net.landevan.meltalix.ui.billing.alritia.AlriTiaViewModel";
}
