package resourceids;

/**
 * Exposes a single int ID through one public, non-final static field.
 */
public abstract class StringIds {
    public static int stringId = 2131886839;
}
