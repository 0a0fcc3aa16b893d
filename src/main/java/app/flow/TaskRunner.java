package app.flow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import Y8.f_2;

import app.primary.PrimaryInput;
import app.secondary.SecondaryInput;

public interface TaskRunner {
    /**
     * Holds both inputs for one run; neither getter may return null.
     */
    public interface Inputs {
        @NonNull
        PrimaryInput getPrimary();
        @NonNull
        SecondaryInput getSecondary();
    }

    /**
     * cont has type f_2; null is an allowed result.
     */
    @Nullable
    Object run(@NonNull Inputs inputs, @NonNull f_2 cont);
}
