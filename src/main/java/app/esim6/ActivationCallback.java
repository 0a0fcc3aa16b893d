/*
 * Receives activation outcomes; DownloadCallback calls onComplete after a download succeeds and
 * onFailure after it fails.
 */
package app.esim6;

import app.esim.ActivationResponse;

public interface ActivationCallback {
    void onComplete(ActivationResponse response);

    void onFailure(ActivationResponse response);

    void onSuccess(ActivationResponse response);
}
