package api;

import kotlin.coroutines.Continuation;

public interface AccountApi {

    /**
     * Both calls take a continuation as the last argument, so results arrive through it.
     */
    Object sendRequest(String requestData, String url, Continuation continuation);
    Object fetchRequest(String requestId, Continuation continuation);

}
