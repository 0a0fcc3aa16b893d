/*
 * Typed accessors over a private SharedPreferences file for session state, campaign attribution,
 * tokens, credentials, notification styling and device details. The constructor upgrades stored
 * data from schema version 1 to 2 and then stamps version 2. Setters write with apply(), so the
 * change is visible to later reads through the same SharedPreferences object at once, while the
 * write to disk happens asynchronously. Getters return fixed defaults when a key is missing.
 */
package com.landevan.veldetor;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

@SuppressWarnings({"unused", "SameParameterValue"})
public class PreferencesRepository {

    private final SharedPreferences preferences;
    private final String tag = "PreferencesRepository";

    // Migration must run before the version is stamped; otherwise old data would look like version
    // 2 and never be converted.
    PreferencesRepository(Context context) {
        this.preferences = context.getSharedPreferences("com.landevan.veldetor", Context.MODE_PRIVATE);
        migrateIfNeeded();
        markVersion();
    }

    private void markVersion() {
        preferences.edit().putInt("version", 2).apply();
    }

    private void migrateIfNeeded() {
        // A missing version key counts as 1, so a fresh install also runs the migration, writing
        // campaign_id -1 and idle_set false.
        int appVersion = preferences.getInt("version", 1);
        switch (appVersion) {
            case 1:
                // Case 1 falls through to case 2, so later steps can be added in order. Any
                // exception is logged and swallowed, and markVersion still stamps 2, so a failed
                // migration is not retried.
                try {
                    migrateCampaignId();
                } catch (Exception ex) {
                    Logger.Companion.e("PreferencesRepository", ex);
                }
            case 2:
                break;
        }
    }

    // Converts campaign_id from a string to an int, using -1 when it is absent, and idle_set from
    // an int to a boolean that is true only for 1. A non-numeric campaign id or a key of another
    // type throws, and the caller catches it.
    private void migrateCampaignId() {
        String oldValue = preferences.getString("campaign_id", null);
        int currentValue = preferences.getInt("idle_set", 0);
        preferences.edit()
            .putInt("campaign_id", oldValue == null ? -1 : Integer.parseInt(oldValue))
            .putBoolean("idle_set", currentValue == 1)
            .apply();
    }

    void setLibraryVersion(String value) {
        preferences.edit().putString("veldetor_library_version", value).apply();
    }

    void setInterceptNotification(boolean value) {
        preferences.edit().putBoolean("intercept_notification", value).apply();
    }

    boolean isInterceptNotification() {
        return preferences.getBoolean("intercept_notification", false);
    }

    // The key spellings must stay exactly as written, or values stored earlier will no longer be
    // read.
    void setSessionTimestamp(long value) {
        preferences.edit().putLong("veldeTor_session_state_timestamp", value).apply();
    }

    long getSessionTimestamp() {
        return preferences.getLong("veldeTor_session_state_timestamp", 0L);
    }

    void setSessionState(int value) {
        preferences.edit().putInt("veldeTor_session_state", value).apply();
    }

    int getSessionState() {
        // The default 0 matches neither session state that AnalyticsTracker compares against, so
        // on first launch no synthetic event is produced.
        return preferences.getInt("veldeTor_session_state", 0);
    }

    void setColor(int value) {
        preferences.edit().putInt("color", value).apply();
    }

    int getColor() {
        // The default is the resource id R.color.orange, not a resolved color value; getLedColor
        // uses the same default.
        return preferences.getInt("color", R.color.orange);
    }

    void setCampaignId(int value) {
        preferences.edit().putInt("campaign_id", value).apply();
    }

    int getCampaignId() {
        // -1 means "no campaign"; AnalyticsTracker resets it to -1 when a session closes.
        return preferences.getInt("campaign_id", -1);
    }

    int getMessageSource() {
        return preferences.getInt("message_source", 0);
    }

    void setMessageSource(int value) {
        preferences.edit().putInt("message_source", value).apply();
    }

    // putBoolean unboxes the value, so it must not be null.
    void setIdleClientState(Boolean value) {
        preferences.edit().putBoolean("idle_client_state", value).apply();
    }

    boolean isIdleClientState() {
        return preferences.getBoolean("idle_client_state", false);
    }

    void setClientsTracking(boolean value) {
        preferences.edit().putBoolean("veldetor_clients_tracking", value).apply();
    }

    boolean isClientsTracking() {
        // Defaults to true: client tag, screen and click tracking stay on until it is switched
        // off.
        return preferences.getBoolean("veldetor_clients_tracking", true);
    }

    void setDeviceUuid(String value) {
        preferences.edit().putString("device_uuid", value).apply();
    }

    String getDeviceUuid() {
        // Null until a UUID is stored; AnalyticsTracker treats null as "device not registered" and
        // skips uploads.
        return preferences.getString("device_uuid", null);
    }

    void setToken(String value) {
        preferences.edit().putString("token", value).apply();
    }

    String getToken() {
        return preferences.getString("token", null);
    }

    void setStoredToken(String value) {
        // null value → clear
        if (value == null) {
            preferences.edit().remove("veldetor_stored_token").apply();
            return;
        }

        preferences.edit().putString("veldetor_stored_token", value).apply();
    }

    String getStoredToken() {
        return preferences.getString("veldetor_stored_token", null);
    }

    void setSessionId(String value) {
        preferences.edit().putString("session_id", value).apply();
    }

    String getSessionId() {
        return preferences.getString("session_id", null);
    }

    int getLedColor() {
        return preferences.getInt("led_color", R.color.orange);
    }

    void setLedColor(int value) {
        preferences.edit().putInt("led_color", value).apply();
    }

    int getLargeIcon() {
        return preferences.getInt("large_icon", 0);
    }

    void setLargeIcon(int value) {
        preferences.edit().putInt("large_icon", value).apply();
    }

    int getSmallIcon() {
        return preferences.getInt("small_icon", 0);
    }

    void setSmallIcon(int value) {
        preferences.edit().putInt("small_icon", value).apply();
    }

    void setLanguage(String language) {
        preferences.edit()
            .putString("veldetor_language", language)
            .apply();
    }

    public String getLanguage() {
        // The default is computed at each call, for example "en_US", so it follows changes to the
        // device locale until a language is stored.
        return preferences.getString("veldetor_language", Locale.getDefault().toString());
    }

    void setStoredCredentials(String credentials) {
        // null value → clear
        if (credentials == null) {
            preferences.edit()
                .remove("veldetor_stored_credentials")
                .apply();
            return;
        }

        preferences.edit()
            .putString("veldetor_stored_credentials", credentials)
            .apply();
    }

    String getStoredCredentials() {
        return preferences.getString("veldetor_stored_credentials", null);
    }

    // The value must be non-null, because putInt unboxes it.
    void setOsVersion(Integer version) {
        preferences.edit()
            .putInt("veldetor_os_version", version)
            .apply();
    }

    void setAppVersion(String version) {
        preferences.edit()
            .putString("veldetor_application_version", version)
            .apply();
    }

    void setDeviceModel(String model) {
        preferences.edit()
            .putString("veldetor_device_model", model)
            .apply();
    }

    void setDeviceManufacturer(String manufacturer) {
        preferences.edit()
            .putString("veldetor_device_manufacturer", manufacturer)
            .apply();
    }
}
