/*
 * Turns the result of a login-related API call into a LoginResponse and reports it through
 * LoginCallback. A successful reply is accepted only when its message passes the mapper's code
 * check. An error reply triggers a new login through LoginRetryTask when retry is set, and is
 * otherwise reported as a failure.
 */
package app.esim6;

import android.util.Log;

import api.ApiResponse;
import app.esim.ProfileRequest;
import client.ApiService;
import client.LoginService;
import login.LoginCallback;
import login.LoginResponse;
import app.api.model.ErrorResponse;
import app.api.model.ItemListResponse;

public final class LoginResponseHandler implements ApiService.Listener {
    public final LoginCallback callback;
    public final LoginResponse loginResponse;
    public final boolean retry;
    public final ProfileRequest request;
    public final ProductOfferingMapper service;

    public LoginResponseHandler(final ProductOfferingMapper service, final LoginResponse loginResponse, final LoginCallback callback, final boolean retry, final ProfileRequest request) {
        this.service = service;
        this.loginResponse = loginResponse;
        this.callback = callback;
        this.retry = retry;
        this.request = request;
    }

    @Override
    public final void onResponse(final ApiResponse response) {
        if (response.isSuccessful()) {
            // Only the first item of the reply list is read, and it is cast to ErrorResponse.
            final ErrorResponse errorResponse = (ErrorResponse) ((ItemListResponse) response).items.get(0);
            this.loginResponse.setResult(0);
            this.loginResponse.setCode(errorResponse.code);
            // The message is normalized before it is stored, so onSuccess sees the normalized
            // form, and the ErrorResponse item is updated as well.
            if (ProductOfferingMapper.isValidCode(this.service, errorResponse.message)) {
                errorResponse.message = ProductOfferingMapper.normalizeCode(this.service, errorResponse.message);
                this.loginResponse.setMessage(errorResponse.message);
                this.callback.onSuccess(this.loginResponse);
            }
            else {
                this.loginResponse.setResult(1);
                // Server values are kept unless they equal the empty string, in which case
                // SDKERR-6 and a message quoting the rejected value are used instead. A null value
                // fails the equals check and is passed through unchanged.
                this.loginResponse.setErrorCode(("".equals(errorResponse.errorCode) ? "SDKERR-6" : errorResponse.errorCode));
                this.loginResponse.setErrorMessage(("".equals(errorResponse.errorMessage) ? ("Invalid activation code: " + errorResponse.message) : errorResponse.errorMessage));
                this.loginResponse.setMessage(errorResponse.message);
                this.callback.onFailure(this.loginResponse);
            }
        }
        else {
            this.loginResponse.setResult(1);
            this.loginResponse.setErrorCode(response.errorCode);
            this.loginResponse.setErrorMessage(response.errorMessage);
            this.callback.onFailure(this.loginResponse);
        }
    }

    @Override
    public final void onError(final ApiResponse response) {
        Log.d(ProductOfferingMapper.getTag(), "prepareIccidCall, retry login = " + this.retry);
        if (this.retry) {
            ((LoginService)ProductOfferingMapper.getLoginApi(this.service)).token = null;
            ProductOfferingMapper.retryLogin(this.service, new LoginRetryTask(this), this.callback);
        }
        else {
            this.loginResponse.setResult(1);
            this.loginResponse.setErrorCode(response.errorCode);
            this.loginResponse.setErrorMessage(response.errorMessage);
            this.callback.onFailure(this.loginResponse);
        }
    }
}
