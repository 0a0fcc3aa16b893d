/*
 * Holds the fully qualified AlriTiaViewModel class name in a non-final public static field.
 */
package app.alritia;

@SuppressWarnings("unused")
public abstract class ViewModelClassNames {
    public static String VIEW_MODEL_CLASS_NAME = "net.landevan.meltalix.ui.billing.alritia.AlriTiaViewModel";
}
