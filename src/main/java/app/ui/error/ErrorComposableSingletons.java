/*
 * Holds two composable lambdas in static fields, each created once through h_2.c with its own
 * integer key and a static method as its body. Both bodies share one shape: they call $composer.n
 * with bits taken from $changed, bracket their work with w_2.U and w_2.T when w_2.L returns true,
 * otherwise call $composer.J, and return N_2.a. Only the first lambda has a getter.
 */
package app.ui.error;

import T8.N_2;
import i9.p_2;
import l0.m_2;
import l0.w_2;
import Za.StringResIds;
import t0.h_2;

/**
 * Composable lambdas shared by the error composables.
 */
public final class ErrorComposableSingletons {

    public static final ErrorComposableSingletons INSTANCE = new ErrorComposableSingletons();
    /**
     * Created once at class initialization; the lambda casts its arguments and delegates to
     * buildEmptyErrorContent.
     */
    private static p_2 emptyErrorContent = h_2.c(
            558993025,
            false,
            (p_2) (composer, changed) -> buildEmptyErrorContent((m_2) composer, (Integer) changed)
    );

    private static p_2 subtitledErrorContent = h_2.c(
            660931842,
            false,
            (p_2) (composer, changed) -> buildSubtitledErrorContent((m_2) composer, (Integer) changed)
    );

    private ErrorComposableSingletons() {
    }

    private static final N_2 buildEmptyErrorContent(m_2 $composer, int $changed) {
        // Example: $changed = 2 passes false, since (3 & 2) equals 2, and 0, since 1 & 2 is 0;
        // $changed = 1 passes true and 1.
        if ($composer.n((3 & $changed) != 2, 1 & $changed)) {
            if (w_2.L()) {
                w_2.U(558993025, $changed, -1, "net.landevan.meltalix.ui.composable.error.ComposableSingletons$ErrorComposablesKt.lambda$558993025.<anonymous> (ErrorComposables.kt:110)");
            }

            // Nothing is called between the two trace calls, so this body draws no content.
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            $composer.J();

        }

        return N_2.a;
    }

    private static final N_2 buildSubtitledErrorContent(m_2 $composer, int $changed) {
        if ($composer.n((3 & $changed) != 2, 1 & $changed)) {
            if (w_2.L()) {
                w_2.U(660931842, $changed, -1, "net.landevan.meltalix.ui.composable.error.ComposableSingletons$ErrorComposablesKt.lambda$660931842.<anonymous> (ErrorComposables.kt:358)");
            }

            // Passes literal title and subtitle strings with the two dialog string ids; the
            // remaining arguments are passed as given.
            ErrorComposables.GeneralDialogError(null,
                    0,
                    "Title",
                    "subtitle",
                    StringResIds.dialogPrimaryText,
                    StringResIds.dialogSecondaryText,
                    null,
                    null,
                    null,
                    $composer,
                    3456,
                    451
            );

            if (w_2.L()) {
                w_2.T();
            }

        } else {
            $composer.J();
        }

        return N_2.a;
    }

    /**
     * Returns the lambda built once in the static field, so every caller gets the same object.
     */
    public final p_2 getEmptyErrorContent() {
        return emptyErrorContent;
    }
}
