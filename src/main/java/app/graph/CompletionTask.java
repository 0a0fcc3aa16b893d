/*
 * Runnable that refreshes the current access token through the stored AccessTokenManager, passing
 * a null callback.
 */
package app.graph;

public final class CompletionTask implements Runnable {

    public final com.facebook.AccessTokenManager owner;

    public CompletionTask(com.facebook.AccessTokenManager $receiver, com.facebook.AccessToken.AccessTokenRefreshCallback completionHandler) {
        owner = $receiver;
    }

    @Override
    public final void run() {
        owner.refreshCurrentAccessToken(null);
    }
}
