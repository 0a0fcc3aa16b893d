package api;

import Y8.f_2;

public interface AccountApi {

    /**
     * Both calls take a continuation as the last argument, so results arrive through it.
     */
    Object sendRequest(String requestData, String url, f_2 continuation);
    Object fetchRequest(String requestId, f_2 continuation);

}
