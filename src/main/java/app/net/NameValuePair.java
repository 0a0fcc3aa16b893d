package app.net;

/**
 * A name and value pair.
 */
public interface NameValuePair {

    /**
     * Get the name.
     *
     * @return The name.
     */
    String getName();

    /**
     * Get the value.
     *
     * @return The value.
     */
    String getValue();
}
