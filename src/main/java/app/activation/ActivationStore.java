/*
 * Gives an ActivationCodeProvider view of one preferences store. The constructor opens the store
 * named "prefs" for a context once, and getActivationCode looks up ACTIVATION_CODE_KEY in it and
 * returns the result as a possibly null String.
 */
package app.activation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import r2.f_2;
import r2.i_2;

import t2.a_2;

/// Reads the activation code persisted in the "prefs" preferences store.
public final class ActivationStore implements ActivationCodeProvider {
    /**
     * Built once from the name ACTIVATION_CODE and used as the lookup key on each
     * getActivationCode call.
     */
    public static final f_2.a_2 ACTIVATION_CODE_KEY = i_2.g("ACTIVATION_CODE");
    public static ActivationStore instance = null;
    @NonNull
    public final a_2 prefs;

    public ActivationStore(@NonNull Context context) {
        this.prefs = new s2.a_2(context, "prefs").a();
    }

    @Nullable
    public final String getActivationCode() {
        // Both the lambda and the outer expression cast to String.
        return (String) prefs.a()
            .e(prefers -> (String) ((f_2) prefers).b(ActivationStore.ACTIVATION_CODE_KEY))
                .c()
                .a();
    }
}
