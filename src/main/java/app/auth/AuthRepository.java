/*
 * Declares the authentication contract as seen from Java. It covers four ways to acquire a token
 * from an MSAL AcquireTokenParameters builder, plus password login, session refresh, profile and
 * onboarding fetches, credential and token storage, logout and an auth-state Flow. Methods that
 * end in a Continuation parameter and return Object follow the Kotlin suspend-function calling
 * convention, so a caller gets either the result or the coroutine suspension marker.
 */
package app.auth;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import com.microsoft.identity.client.AcquireTokenParameters;

import net.landevan.meltalix.domain.onboarding.login.entity.LoginInfo;

public interface AuthRepository {

    Object acquireTokenSilently(
        AcquireTokenParameters.Builder params, String identifier, Continuation continuation);

    Object acquireTokenInteractive(AcquireTokenParameters.Builder params, Continuation continuation);

    Object acquireTokenWithHint(AcquireTokenParameters.Builder params, String email, Continuation continuation);

    Object acquireTokenWithPrompt(AcquireTokenParameters.Builder params, String email, Boolean forceLogin, Continuation continuation);

    void saveCredentials(String email, String encryptedUid, String encryptedMsisdn);

    Object loginWithPassword(String email, boolean rememberMe, Continuation continuation);

    Object fetchOnboardingState(Continuation continuation);

    Object fetchUserProfile(Continuation continuation);

    Object signInWithRemember(String email, boolean rememberMe, Continuation continuation);

    Object refreshSession(Continuation continuation);

    /**
     * Returns a raw Flow, so the element type is not checked at the Java call site.
     */
    Flow getAuthState();

    boolean isLoggedIn();

    boolean hasStoredCredentials();

    void resetAuthState();

    Object logout(Continuation continuation);

    Object fetchAccountInfo(Continuation continuation);

    Object checkLoginStatus(Continuation continuation);

    void storeTokens(String accessToken, String displayName, String email);

    Object clearSession(Continuation continuation);

    LoginInfo getLoginInfo();
}
