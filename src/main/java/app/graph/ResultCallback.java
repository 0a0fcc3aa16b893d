package app.graph;

import com.facebook.h_2;

public interface ResultCallback {

    /**
     * Called with the response once a request finishes.
     */
    void onResult(h_2 response);

}
