package app.auth;

import kotlin.coroutines.Continuation;

/**
 * A suspending call; the Object it returns is either the result or a suspension marker.
 */
public interface AuthTokenFetcher {
    Object refreshToken(Continuation continuation);
}
