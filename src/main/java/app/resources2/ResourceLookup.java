/*
 * Declares lookups keyed by an integer id: an availability check, plus label and string retrieval.
 */
package app.resources2;

public interface ResourceLookup {

    public abstract boolean isAvailable(int id);

    public abstract String getLabel(int id);

    public abstract String getString(int id);
}
