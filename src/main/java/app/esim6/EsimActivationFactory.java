/*
 * Builds a fully wired ProductOfferingMapper for one tenant and environment. It first picks the
 * tenant's endpoint set. It then sets up two HTTP clients the same way, one for login and one for
 * execute calls, each with the base URL plus its path, a client certificate keystore and a TLS
 * configuration, and wraps them in LoginService and ExecuteService. A random UUID generated on
 * each call is handed to both services. Finally it attaches eUICC profile management and
 * subscription info when the platform release allows, and leaves them null otherwise.
 */
package app.esim6;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import executeapi.ExecuteApiClient;
import executeapi.InsecureHostnameVerifier;
import executeapi.InsecureTrustManager;

import okhttp3.OkHttpClient;

import app.activation.ActivationStore;

import client.ExecuteService;
import client.LoginService;
import app.component.ComponentHolder;
import sdk.config.DemodevEndpoints;
import sdk.config.EndpointConfig;
import sdk.config.EndpointSource;
import sdk.config.InboundEndpoints;
import sdk.config.OperatorRegistry;
import crypto.CipherHelper;
import euicc.EuiccProfileManager;
import loginapi.LoginApiClient;
import app.telephony.SubscriptionInfoHolder;

public abstract class EsimActivationFactory {
    /**
     * Throws IllegalArgumentException when tenant is not a key of OperatorRegistry.operators;
     * checked security failures during TLS setup come back wrapped in RuntimeException.
     */
    public static ProductOfferingMapper create(final Activity activity, final String baseUrl, final String tenant, final Environment environment) {
        final Context baseContext = activity.getBaseContext();
        final String uuid = UUID.randomUUID().toString();
        final Map<String, EndpointConfig> operators = OperatorRegistry.operators;
        EndpointSource endpoints = null;
        // Dispatch is on the enum's ordinal: prod (0) falls into default and gets
        // InboundEndpoints, while uat (1) gets DemodevEndpoints. Both branches reject an unknown
        // tenant the same way, so endpoints is never null after the switch.
        switch (environment.ordinal()) {
            default: {
                final EndpointConfig endpointConfig = operators.get(tenant);
                if (endpointConfig != null) {
                    endpoints = new InboundEndpoints(endpointConfig);
                    break;
                }
                throw new IllegalArgumentException(String.format("%s not found in available tenants", tenant));
            }
            case 1: {
                final EndpointConfig endpointConfig = operators.get(tenant);
                if (endpointConfig == null) {
                    throw new IllegalArgumentException(String.format("%s not found in available tenants", tenant));
                }
                endpoints = new DemodevEndpoints(endpointConfig);
                break;
            }
        }
        final LoginApiClient loginApiClient = new LoginApiClient();
        // The base URL and the endpoint path are joined by plain concatenation with no separator
        // added, so the slash must already be part of one of them.
        loginApiClient.basePath = baseUrl + endpoints.getLoginPath();
        loginApiClient.servers = null;
        loginApiClient.httpClient = loginApiClient.httpClient.C().N(30000L, TimeUnit.MILLISECONDS).c();
        // Client certificate for mutual TLS, unlocked with the derived password
        KeyManager[] keyManagers;
        try {
            // The keystore password is derived from the endpoint set's app id and its two cipher
            // keys; the same derivation runs again for the execute client below.
            final String password = CipherHelper.decrypt(endpoints.getAppId(), endpoints.getPrimaryCipherKey(), endpoints.getSecondaryCipherKey());
            final KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(baseContext.getResources().openRawResource(CertificateRawResources.pkcs12Resource), password.toCharArray());
            final KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
            keyManagerFactory.init(keyStore, password.toCharArray());
            keyManagers = keyManagerFactory.getKeyManagers();
        }
        catch (Exception ex) {
            keyManagers = null;
        }
        loginApiClient.keyManagers = keyManagers;
        try {
            TrustManager[] trustManagers;
            HostnameVerifier hostnameVerifier;
            // verifyingSsl selects the trust setup: when it is false, the loginapi trust manager
            // and hostname verifier classes are used; otherwise the platform default trust
            // managers and the verifier held in au.d_2.a are used.
            if (!loginApiClient.verifyingSsl) {
                trustManagers = new TrustManager[] { new loginapi.InsecureTrustManager() };
                hostnameVerifier = new loginapi.InsecureHostnameVerifier();
            }
            else {
                final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Initialising the factory with a null KeyStore makes it use the system's default
                // trust store.
                trustManagerFactory.init((KeyStore)null);
                trustManagers = trustManagerFactory.getTrustManagers();
                hostnameVerifier = au.d_2.a;
            }
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(loginApiClient.keyManagers, trustManagers, new SecureRandom());
            // The first trust manager is cast to X509TrustManager, so whichever branch ran above
            // must put an X509 manager at index zero.
            loginApiClient.httpClient = loginApiClient.httpClient.C().sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager)trustManagers[0]).hostnameVerifier(hostnameVerifier).c();
            // Drop the interceptor that was installed while debugging was on
            if (loginApiClient.debugging) {
                final OkHttpClient.Builder builder = loginApiClient.httpClient.C();
                builder.M().remove(loginApiClient.debugInterceptor);
                loginApiClient.httpClient = builder.c();
                loginApiClient.debugInterceptor = null;
            }
            // debugging ends up false on both paths, so the client is handed on without the debug
            // interceptor whether or not debugging had been on.
            loginApiClient.debugging = false;
            // The login service receives the tenant, the endpoint set's hash key and the shared
            // UUID.
            final LoginService loginService = new LoginService(loginApiClient, tenant, endpoints.getHashKey(), uuid);
            final ExecuteApiClient executeApiClient = new ExecuteApiClient();
            executeApiClient.basePath = baseUrl + endpoints.getExecutePath();
            executeApiClient.servers = null;
            // These default headers tie the execute client to the same tenant and UUID that were
            // given to the login service.
            executeApiClient.defaultHeaders.put("organization", tenant);
            executeApiClient.defaultHeaders.put("UUID", uuid);
            executeApiClient.httpClient = executeApiClient.httpClient.C().N(30000L, TimeUnit.MILLISECONDS).c();
            // Same certificate loading as for the login client, with the same silent fallback to
            // null on failure.
            KeyManager[] executeKeyManagers;
            try {
                final String password = CipherHelper.decrypt(endpoints.getAppId(), endpoints.getPrimaryCipherKey(), endpoints.getSecondaryCipherKey());
                final KeyStore keyStore = KeyStore.getInstance("PKCS12");
                keyStore.load(baseContext.getResources().openRawResource(CertificateRawResources.pkcs12Resource), password.toCharArray());
                final KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("X509");
                keyManagerFactory.init(keyStore, password.toCharArray());
                executeKeyManagers = keyManagerFactory.getKeyManagers();
            }
            catch (Exception ex) {
                executeKeyManagers = null;
            }
            executeApiClient.keyManagers = executeKeyManagers;
            try {
                TrustManager[] executeTrustManagers;
                HostnameVerifier executeHostnameVerifier;
                // Same trust selection as above, but using the executeapi trust manager and
                // hostname verifier classes.
                if (!executeApiClient.verifyingSsl) {
                    executeTrustManagers = new TrustManager[] { new InsecureTrustManager() };
                    executeHostnameVerifier = new InsecureHostnameVerifier();
                }
                else {
                    final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    trustManagerFactory.init((KeyStore)null);
                    executeTrustManagers = trustManagerFactory.getTrustManagers();
                    executeHostnameVerifier = au.d_2.a;
                }
                final SSLContext executeSslContext = SSLContext.getInstance("TLS");
                executeSslContext.init(executeApiClient.keyManagers, executeTrustManagers, new SecureRandom());
                executeApiClient.httpClient = executeApiClient.httpClient.C().sslSocketFactory(executeSslContext.getSocketFactory(), (X509TrustManager)executeTrustManagers[0]).hostnameVerifier(executeHostnameVerifier).c();
                if (executeApiClient.debugging) {
                    final OkHttpClient.Builder builder = executeApiClient.httpClient.C();
                    builder.M().remove(executeApiClient.debugInterceptor);
                    executeApiClient.httpClient = builder.c();
                    executeApiClient.debugInterceptor = null;
                }
                executeApiClient.debugging = false;
                // The execute service also gets the full URL for additional actions, built from
                // baseUrl in the same way.
                final ExecuteService executeService = new ExecuteService(executeApiClient, tenant, baseUrl + endpoints.getAdditionalActionsPath());
                final TelephonyManager telephonyManager = (TelephonyManager)baseContext.getSystemService("phone");
                // EuiccManager and the profile pieces are set up only on API 28 and later; below
                // that, the mapper is built with a null profile manager and a null subscription
                // holder.
                if (Build.VERSION.SDK_INT >= 28) {
                    final EuiccManager euiccManager = (EuiccManager)activity.getSystemService("euicc");
                    // ActivationStore is created once from this activity and reused by every later
                    // call, even one made with a different activity.
                    if (ActivationStore.instance == null) {
                        ActivationStore.instance = new ActivationStore(activity);
                    }
                    final ActivationStore activationStore = ActivationStore.instance;
                    ComponentHolder componentHolder;
                    // The component holder is shared the same way but exists only on API 30 and
                    // later; on API 28 and 29 the profile manager gets null.
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (ComponentHolder.instance == null) {
                            ComponentHolder.instance = new ComponentHolder();
                        }
                        componentHolder = ComponentHolder.instance;
                    }
                    else {
                        componentHolder = null;
                    }
                    final EuiccProfileManager profileManager = new EuiccProfileManager(euiccManager, activity, activationStore, componentHolder);
                    final SubscriptionManager subscriptionManager = baseContext.getSystemService(SubscriptionManager.class);
                    return new ProductOfferingMapper(loginService, executeService, profileManager, new SubscriptionInfoHolder(subscriptionManager), telephonyManager);
                }
                return new ProductOfferingMapper(loginService, executeService, null, null, telephonyManager);
            }
            catch (GeneralSecurityException ex) {
                throw new RuntimeException(ex);
            }
        }
        catch (GeneralSecurityException ex) {
            throw new RuntimeException(ex);
        }
    }
}
