/*
 * Callback interface that receives a GraphRequest through its single onResult method.
 */
package app.graph;

import com.facebook.GraphRequest;

public interface ResultCallback {

    void onResult(GraphRequest response);

}
