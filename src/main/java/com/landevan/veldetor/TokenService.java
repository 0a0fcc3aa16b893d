package com.landevan.veldetor;

import androidx.annotation.NonNull;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * The implementation for FirebaseInstanceId service will
 * be called when the instance ID token is generated
 *
 * @see FirebaseInstanceIdService
 */

public class TokenService extends FirebaseInstanceIdService {

    private void sendToken(@NonNull final String newToken) {
        Veldetor.with(this)
                .updateVeldetorToken(newToken);
    }

    /**
     * Called when the instance ID token changes; a null token means none is available yet, so
     * nothing is registered.
     */
    @Override
    public void onTokenRefresh() {
        final String newToken = FirebaseInstanceId.getInstance().getToken();
        if (null == newToken) return;
        sendToken(newToken);
    }

}
