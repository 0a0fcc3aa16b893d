package app.login;

import Y8.f_2;

public interface SessionRefresher {
    /**
     * The single refresh call returns an untyped Object, so the caller casts it.
     */
    Object refreshLogin(f_2 continuation);
}
