/*
 * Account settings store. Most operations are Kotlin suspend functions, compiled to take a
 * Continuation and return Object. The rest are plain synchronous calls that check or remove
 * entries by a string key or token.
 */
package billing.account;

import app.sync.model.InvoicingChannelType;

import kotlin.coroutines.Continuation;

import java.io.UnsupportedEncodingException;
import java.util.List;

public interface SettingsRepository {

    /**
     * The Object returned is either the result or the coroutine-suspended marker, as the Kotlin
     * suspend calling convention requires.
     */
    Object storeDetails(InvoicingChannelType channelType, Continuation continuation);

    Object setSyncEnabled(boolean enabled, Continuation continuation);

    Object createSession(String token, Continuation continuation);

    Object loadSettings(Continuation continuation);

    Object saveCredentials(String username, String password, Continuation continuation);

    Object updateItems(List items, Continuation continuation);

    void removeSession(String token);

    void clearCache(String key);

    boolean hasSession(String key);

    boolean isValid(String key);

    Object fetchAccount(Continuation continuation) throws UnsupportedEncodingException;

}
