/*
 * GraphRequest callback that forwards each completed response to the callback held by a new me
 * request built with null arguments.
 */
package app.graph;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class ErrorCallbackAdapter implements GraphRequest.Callback {

    public ErrorCallbackAdapter(GraphRequest.GraphJSONObjectCallback omitNullCallback) {
    }

    @Override
    public final void onCompleted(GraphResponse it) {
        GraphRequest.newMeRequest(null, null).getCallback().onCompleted(it);
    }
}
