package resourceids;

/**
 * Exposes a single int ID in a public, non-final static field.
 */
public abstract class LayoutIds {
    public static int layoutId = 2130903292;
}
