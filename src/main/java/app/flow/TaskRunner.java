/*
 * Contract for one step of work: run gets its PrimaryInput and SecondaryInput bundled together in
 * Inputs, plus the caller's Kotlin Continuation.
 */
package app.flow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import app.primary.PrimaryInput;
import app.secondary.SecondaryInput;

public interface TaskRunner {
    public interface Inputs {
        @NonNull
        PrimaryInput getPrimary();
        @NonNull
        SecondaryInput getSecondary();
    }

    /**
     * cont has type Continuation; null is an allowed result.
     */
    @Nullable
    Object run(@NonNull Inputs inputs, @NonNull Continuation cont);
}
