/*
 * Authentication contract covering: observing auth state, saving and clearing tokens and the
 * session, login by email or password, and profile and account lookups. It also offers several
 * ways to acquire tokens from AcquireTokenParameters builders, plus synchronous login and
 * token-validity checks.
 */
package app.login;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import com.microsoft.identity.client.AcquireTokenParameters;

import net.landevan.meltalix.domain.onboarding.login.entity.LoginInfo;

public interface AuthRepository {
    Flow getAuthState();

    void saveCredentials(String accessToken, String refreshToken, String idToken);

    /**
     * Methods taking a Continuation are Kotlin suspend functions as seen from Java. The Object
     * returned is either the result or the coroutine suspension marker.
     */
    Object syncLoginState(Continuation continuation);

    void storeTokens(String accessToken, String refreshToken, String idToken);

    Object loadSavedSession(Continuation continuation);

    Object loginWithEmail(String email, boolean isNeedToBeLoggedOut, Continuation continuation);

    Object loginWithPassword(String password, boolean isNeedToBeLoggedOut, Continuation continuation);

    Object renewSession(Continuation continuation);

    Object loadAccountInfo(Continuation continuation);

    Object fetchUserProfile(Continuation continuation);

    /**
     * Parameters arrive as an unbuilt AcquireTokenParameters.Builder, not a finished
     * AcquireTokenParameters.
     */
    Object acquireTokenSilently(AcquireTokenParameters.Builder acquireTokenSilentParameters, String accountId, Continuation continuation);

    Object acquireTokenForAccount(AcquireTokenParameters.Builder parameters, String accountId, Continuation continuation);

    Object acquireToken(AcquireTokenParameters.Builder parameters, Continuation continuation);

    Object acquireTokenWithPrompt(AcquireTokenParameters.Builder parameters, String loginHintValue, Boolean isNeedToBeLoggedOut, Continuation continuation);

    Object clearSession(Continuation continuation);

    Object unregisterDevice(Continuation continuation);

    boolean isLoggedIn();

    LoginInfo getLoginInfo();

    boolean isTokenValid();

    void clearLoginState();
}
