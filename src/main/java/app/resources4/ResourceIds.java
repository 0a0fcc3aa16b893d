/*
 * Holds one integer resource identifier in a mutable static field.
 */
package app.resources4;

public abstract class ResourceIds {
    static public int resourceId = 2131886312;
}
