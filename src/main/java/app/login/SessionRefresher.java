/*
 * One suspend operation, exposed to Java through a Continuation, for refreshing login.
 */
package app.login;

import kotlin.coroutines.Continuation;

public interface SessionRefresher {
    Object refreshLogin(Continuation continuation);
}
