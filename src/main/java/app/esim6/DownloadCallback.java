/*
 * Adapts a download listener to ActivationCallback. On success it passes the response on unchanged
 * through onComplete. On error it marks the response as failed with result 1, code SDKERR-3 and
 * the listener's message, then calls onFailure.
 */
package app.esim6;

import app.esim.ActivationResponse;

public final class DownloadCallback implements euicc.ComponentManager {
    public final ActivationCallback callback;
    public final ActivationResponse response;

    public DownloadCallback(final ActivationCallback callback, final ActivationResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void onSuccess() {
        this.callback.onComplete(this.response);
    }

    @Override
    public final void onError(final String message) {
        this.response.setResult(1);
        this.response.setErrorCode("SDKERR-3");
        this.response.setErrorMessage("Download failed: " + message);
        this.callback.onFailure(this.response);
    }
}
