/*
 * Lists the two supported URL schemes, each holding its lowercase name, which toString returns and
 * matchesIgnoreCase compares case-insensitively.
 */
package app.net;

import app.check.Checks;

/**
 * List of schemes
 *
 * @see SchemeBase
 */
public enum Scheme {
    HTTP("http"), HTTPS("https");

    Scheme(String id) {
        this.value = (String) Checks.requireArgument(id, "id");
    }

    public final String value;

    public boolean matchesIgnoreCase(final String scheme) {
        return value.equalsIgnoreCase(scheme);
    }

    @Override
    public String toString() {
        return value;
    }
}
