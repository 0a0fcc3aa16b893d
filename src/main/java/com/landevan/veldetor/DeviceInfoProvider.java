/*
 * Collects device, OS, screen and network details from Android system services, for uses such as
 * the User-Agent string and stored device info. The telephony and connectivity services are
 * fetched once in the constructor and reused. getConnectionType uses both: ConnectivityManager
 * gives the active network, and for mobile networks TelephonyManager gives the radio technology.
 * mapNetworkType then turns that technology into a label.
 */
package com.landevan.veldetor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

class DeviceInfoProvider {
    private final Context context;
    private final TelephonyManager telephonyManager;
    private final ConnectivityManager connectivityManager;

    DeviceInfoProvider(Context context) {
        this.context = context;
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Maps TelephonyManager network-type constants to display labels, and several constants share
     * one label. For example, EVDO_0, EVDO_A, EVDO_B and UMTS all give "3G". Any constant not
     * listed, including NETWORK_TYPE_UNKNOWN, gives "Unknown".
     */
    private String mapNetworkType(int type) {
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return "CDMA";
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return "EDGE";
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "GPRS";
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return "3G+/HSPA";
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return "3G+/HSPA";
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return "3G+/HSPA";
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G/LTE";
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "3G";
        }
        return "Unknown";
    }

    @SuppressLint("MissingPermission")
    int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @SuppressLint("MissingPermission")
    String getSerial() {
        return Build.SERIAL;
    }

    int getScreenSizeCategory() {
        // screenLayout packs several fields, so masking with SCREENLAYOUT_SIZE_MASK keeps only the
        // size bits before comparing.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The size constants rise from small to xlarge, so both LARGE and XLARGE count as large
        // here.
        boolean isLargeScreen = screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        // Gives 2 for large or extra-large screens, and 1 for small, normal or undefined sizes.
        return isLargeScreen ? 2 : 1;
    }

    boolean supportsJobScheduler() {
        return true;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getModel() {
        return Build.MODEL;
    }

    @SuppressLint("MissingPermission")
    String getOperatorName() {
        // Falls back to "NO_OPERATOR" only when the name is null; an empty name is returned
        // unchanged.
        return telephonyManager.getNetworkOperatorName() != null
                ? telephonyManager.getNetworkOperatorName()
                : "NO_OPERATOR";
    }


    boolean usesDataNetworkType() {
        return true;
    }

    @SuppressLint("MissingPermission")
    String getConnectionType() {
        // getActiveNetworkInfo gives null when no network is active. The -1 then matches no case
        // below, so the result is "Unknown".
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        int type = info != null
                ? info.getType()
                : -1;

        switch (type) {
            case ConnectivityManager.TYPE_MOBILE:
                int networkType;

                if (usesDataNetworkType()) {
                    // getDataNetworkType needs READ_PHONE_STATE, so without that permission the
                    // method returns "Unknown" instead of calling it.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        networkType = telephonyManager.getDataNetworkType();
                    } else {
                        return "Unknown";
                    }
                } else {
                    //noinspection deprecation
                    networkType = telephonyManager.getNetworkType();
                }

                return mapNetworkType(networkType);
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
        }
        return "Unknown";
    }

    @SuppressLint("MissingPermission")
    String getSimOperator() {
        // Unlike getOperatorName, this replaces an empty SIM operator code with "NO_OPERATOR".
        return !telephonyManager.getSimOperator().equals("") ? telephonyManager.getSimOperator() : "NO_OPERATOR";
    }


    boolean isOreoOrLater() {
        // True when the running API level is Android O or higher.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    String getUserAgent() {
        StringBuilder builder = new StringBuilder();

        // The format is "Android <release>; <brand>; <model>", using the OS release string and the
        // Build brand and model.
        builder.append("Android ")
                .append(Build.VERSION.RELEASE)
                .append("; ")
                .append(getBrand())
                .append("; ")
                .append(getModel());

        return builder.toString();
    }

}
