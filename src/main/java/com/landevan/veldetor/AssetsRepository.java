/*
 * Reads configuration flags and connection settings from a JSON file bundled in the app's assets.
 * Each accessor re-opens the asset, reads it into one string through readAsset, parses it with
 * Gson into a VeldetorProperties and returns a single field. Nothing is cached, so every call
 * repeats the full read and parse. When the asset is missing or unreadable, readAsset returns null
 * and the accessors turn that into a NullPointerException through Objects.requireNonNull. Callers
 * can use isPropertiesAvailable to check first.
 */
package com.landevan.veldetor;

import android.content.Context;
import android.content.res.AssetManager;

import com.landevan.veldetor.model.VeldetorProperties;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

public class AssetsRepository {
    /**
     * Supplied by the caller and used only to map the asset text onto VeldetorProperties.
     */
    private final Gson gson;
    private final AssetManager assetManager;

    AssetsRepository(Context context, Gson gson) {
        assetManager = context.getAssets();
        this.gson = gson;
    }

    /**
     * Reads the named asset line by line and drops the line terminators, so the result is the
     * lines joined directly. Any IOException, including a missing asset, is logged and gives null.
     */
    private String readAsset(String name) {
        try {
            InputStream stream = assetManager.open(name);
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder sb = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            Logger.Companion.e("AssetsRepository", e);
            return null;
        }
    }

    /**
     * How fields map depends on the Gson configuration passed to the constructor.
     */
    private VeldetorProperties parseProperties(String content) {
        return gson.fromJson(content, VeldetorProperties.class);
    }

    /**
     * Every accessor below has the same shape: read, require non-null, parse, then pick one field.
     * A missing file throws instead of giving a default.
     */
    boolean isActionAnalyticsAllowed() {
        return parseProperties(
                Objects.requireNonNull(readAsset("veldetor_properties.json"))).allowActionAnalytics();
    }

    boolean isAnalyticsAllowed() {
        return parseProperties(
                Objects.requireNonNull(readAsset("veldetor_properties.json"))).allowAnalytics();
    }

    boolean isCloseRichPageAnalyticsAllowed() {
        return parseProperties(
                Objects.requireNonNull(readAsset("veldetor_properties.json"))).allowCloseRichPageAnalytics();
    }

    boolean isLogInboxReadAnalyticsAllowed() {
        return parseProperties(
                Objects.requireNonNull(readAsset("veldetor_properties.json"))).allowLogInboxReadAnalytics();
    }

    boolean isMessageDismissedAnalyticsAllowed() {
        return parseProperties(
                Objects.requireNonNull(readAsset("veldetor_properties.json"))).allowMessageDismissedAnalytics();
    }

    boolean isMessageReadAnalyticsAllowed() {
        return parseProperties(
                Objects.requireNonNull(readAsset("veldetor_properties.json"))).allowMessageReadAnalytics();
    }

    boolean isMessageReceivedAnalyticsAllowed() {
        return parseProperties(
                Objects.requireNonNull(readAsset("veldetor_properties.json"))).allowMessageReceivedAnalytics();
    }

    boolean isScreenAnalyticsAllowed() {
        return parseProperties(
                Objects.requireNonNull(readAsset("veldetor_properties.json"))).allowScreenAnalytics();
    }

    boolean isTagAnalyticsAllowed() {
        return parseProperties(
                Objects.requireNonNull(readAsset("veldetor_properties.json"))).allowTagAnalytics();
    }

    int getApplicationId2() {
        return parseProperties(
                Objects.requireNonNull(readAsset("veldetor_properties.json"))).getApplicationId();
    }

    String getApplicationSecret2() {
        return parseProperties(
                Objects.requireNonNull(readAsset("veldetor_properties.json"))).getApplicationSecret();
    }

    String getBaseUrl2() {
        return parseProperties(
                Objects.requireNonNull(readAsset("veldetor_properties.json"))).getBaseUrl();
    }

    /**
     * Only checks that the asset can be opened and never parses it, so content that fails to parse
     * is not detected here. Any exception, not just IOException, gives false.
     */
    boolean isPropertiesAvailable() {
        try {
            assetManager.open("veldetor_properties.json");
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
