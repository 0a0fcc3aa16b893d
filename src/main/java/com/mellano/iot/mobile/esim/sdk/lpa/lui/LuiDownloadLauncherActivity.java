package com.mellano.iot.mobile.esim.sdk.lpa.lui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import download.LuiDownloadHelper;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Implementation for a general-purpose activity that must be launched to run the profile download flow:
 * Start the Profile Download UI provided by the LPA.
 */
public class LuiDownloadLauncherActivity extends ComponentActivity {

    /**
     * Handle the profile download result.
     *
     * @param luiDownloadHelper The helper whose callback is told about the result.
     * @param result            The result of a profile download.
     */
    private void handleResult(LuiDownloadHelper luiDownloadHelper, ActivityResult result) {
        if (luiDownloadHelper.callback != null) {
            // A result code of -1 is Activity.RESULT_OK, so only that code reports success.
            if (result.getResultCode() == -1) {
                luiDownloadHelper.callback.onSuccess();
            } else {
                String error;
                int resultCode = result.getResultCode();
                // A result code of 0 is Activity.RESULT_CANCELED; any other code reports the
                // result's own string form.
                if (resultCode == 0) {
                    error = "Canceled";
                } else {
                    error = result.toString();
                }
                luiDownloadHelper.callback.onError(error);
            }
        }
        // The activity finishes whether or not a callback is set, so it never stays on screen
        // after the flow returns.
        finish();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Check if the QR_CODE_SCANNER is used.
        boolean useQrCodeScanner = getIntent().getBooleanExtra("android.telephony.euicc.extra.USE_QR_SCANNER", false);

        // Get the helper instance.
        if (LuiDownloadHelper.instance == null) {
            // The helper is created lazily, so a launch with no prior setup still works but has no
            // callback to notify.
            LuiDownloadHelper.instance = new LuiDownloadHelper();
        }
        LuiDownloadHelper luiDownloadHelper = LuiDownloadHelper.instance;

        // Register for the result.
        ActivityResultLauncher launcher = registerForActivityResult(new StartActivityForResult(),
                result -> handleResult(luiDownloadHelper, (ActivityResult) result));
        // The launcher must be registered during onCreate, before the activity is started;
        // registering later throws.
        Intent intent = new Intent("android.telephony.euicc.action.START_EUICC_ACTIVATION");
        // The QR scanner flag from the incoming intent is passed through unchanged and defaults to
        // false.
        intent.putExtra("android.telephony.euicc.extra.USE_QR_SCANNER", useQrCodeScanner);
        launcher.launch(intent);
    }
}
