package com.facebook;

/**
 * Stand-in for the Facebook Android SDK's access token (com.facebook:facebook-core, not served here):
 * only the refresh callback type that app.graph.CompletionTask names.
 */
public final class AccessToken {

    /** Told when a refresh of the current access token ends. */
    public interface AccessTokenRefreshCallback {
    }
}
