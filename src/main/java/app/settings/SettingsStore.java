/*
 * Contract for reading and writing an enabled flag and a token, plus clear.
 */
package app.settings;

public interface SettingsStore {
    void setEnabled(boolean enabled);

    boolean isEnabled();

    String getToken();

    void clear();

    void setToken(String token);
}
