/*
 * Keeps one composable lambda, created once in the static initializer and handed out by
 * getComposableLambda, whose body renders the welcome top preview, with trace events around it
 * when tracing is on.
 */
package onboarding.welcome;

import compose.Composer;
import compose.ComposerKt;

import functions.Function2;

import lambdas.ComposableLambdaKt;

import lang.Unit;

public final class WelcomeComposableSingletons {
    public static final WelcomeComposableSingletons INSTANCE = new WelcomeComposableSingletons();
    private static Function2 composableLambda;

    static {
        composableLambda = ComposableLambdaKt.composableLambdaInstance(-687484161, false,
                (Function2) (composer, changed) -> content((Composer) composer, (Integer) changed));
    }

    private static final Unit content(Composer composer, int i) {
        // Skipping is allowed only when the low two bits of changed equal 2: changed=2 lets the
        // composer jump to the group end, while changed=0 always runs the preview.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-687484161, i, -1, "net.landevan.meltalix.ui.onboarding.welcome.composable.ComposableSingletons$WelcomeComposablesKt.lambda$-687484161.<anonymous> (WelcomeComposables.kt:60)");
            }
            WelcomeComposablesKt.WelcomeTopPreview(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getComposableLambda() {
        return composableLambda;
    }
}
