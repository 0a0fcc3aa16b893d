/*
 * Holds only a Graph response's JSON object.
 */
package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook Android SDK's Graph API response (com.facebook:facebook-core, not served
 * here): the response's JSON object.
 */
public final class GraphResponse {

    private final JSONObject graphObject;

    public GraphResponse(JSONObject graphObject) {
        this.graphObject = graphObject;
    }

    public JSONObject getJSONObject() {
        return graphObject;
    }
}
