/*
 * newMeRequest ignores its access token and keeps no Graph path, unlike the SDK's "me" request.
 */
package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook Android SDK's Graph API request (com.facebook:facebook-core, not served
 * here): a request only carries its callback; the "me" request's callback hands the response's JSON
 * object on to the caller's callback.
 */
public final class GraphRequest {

    private final Callback callback;

    private GraphRequest(Callback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(response -> {
            if (callback != null) {
                callback.onCompleted(response.getJSONObject(), response);
            }
        });
    }

    public Callback getCallback() {
        return callback;
    }

    /** Told with the response once a request finishes. */
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    /** Told with the response's JSON object once a request finishes. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
