package com.facebook;

/**
 * Stand-in for the Facebook Android SDK's access token manager (com.facebook:facebook-core, not
 * served here): the Facebook sign-in is not rebuilt, so nobody is signed in and no token is held.
 */
public final class AccessTokenManager {

    /** Refreshes the current access token; with no token held there is nothing to refresh. */
    public void refreshCurrentAccessToken(AccessToken.AccessTokenRefreshCallback callback) {
    }
}
