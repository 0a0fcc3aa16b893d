/*
 * Mutable pair of a string key and a string value, held in public fields.
 */
package app.api.model;

public final class KeyValuePair {
   public String key;
   public String value;

    public KeyValuePair() {
    }
}
