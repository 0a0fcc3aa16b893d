/*
 * Holds one mutable static int ID, set by a static initializer.
 */
package app.core;

public abstract class ResourceIdsB {
    public static int layoutId;
    
    static {
        layoutId = 2131493041;
    }
}
