package app.api;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Suspending calls take a Continuation and return either the result or a suspension marker; the
 * token methods run synchronously.
 */
public interface RemoteApi {
    Object getSession(Continuation continuation);

    Object login(String credentials, Continuation continuation);

    Object logout(Continuation continuation);

    Object refresh(Continuation continuation);

    Object register(String email, String password, Continuation continuation);

    void clearToken(String token);

    /**
     * The list's element type is not fixed by this signature.
     */
    Object sync(List list, Continuation continuation);

    void saveToken(String token);

    boolean isValid(String token);

    boolean isExpired(String token);

    Object updateProfile(String profile, Continuation continuation);
}
