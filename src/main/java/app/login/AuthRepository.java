package app.login;

import Ga.g_2;

import Y8.f_2;

import com.microsoft.identity.client.AcquireTokenParameters;

import net.landevan.meltalix.domain.onboarding.login.entity.LoginInfo;

/**
 * Methods with a continuation parameter return Object, so callers cast the result.
 */
public interface AuthRepository {
    g_2 getAuthState();

    /**
     * Same parameter order as storeTokens: access token, refresh token, then id token.
     */
    void saveCredentials(String accessToken, String refreshToken, String idToken);

    Object syncLoginState(f_2 continuation);

    void storeTokens(String accessToken, String refreshToken, String idToken);

    Object loadSavedSession(f_2 continuation);

    Object loginWithEmail(String email, boolean isNeedToBeLoggedOut, f_2 continuation);

    Object loginWithPassword(String password, boolean isNeedToBeLoggedOut, f_2 continuation);

    Object renewSession(f_2 continuation);

    Object loadAccountInfo(f_2 continuation);

    Object fetchUserProfile(f_2 continuation);

    Object acquireTokenSilently(AcquireTokenParameters.Builder acquireTokenSilentParameters, String accountId, f_2 continuation);

    Object acquireTokenForAccount(AcquireTokenParameters.Builder parameters, String accountId, f_2 continuation);

    Object acquireToken(AcquireTokenParameters.Builder parameters, f_2 continuation);

    /**
     * Unlike loginWithEmail and loginWithPassword, isNeedToBeLoggedOut is a boxed Boolean here and
     * may be null.
     */
    Object acquireTokenWithPrompt(AcquireTokenParameters.Builder parameters, String loginHintValue, Boolean isNeedToBeLoggedOut, f_2 continuation);

    Object clearSession(f_2 continuation);

    Object unregisterDevice(f_2 continuation);

    boolean isLoggedIn();

    LoginInfo getLoginInfo();

    boolean isTokenValid();

    void clearLoginState();
}
