/*
 * Caches two composable lambdas for a selected-dependant error. One shows the error message string
 * in a style copied from the theme. The other calls
 * SelectedDependantErrorComposables.SelectedDependantError with a remembered callback that returns
 * true. Each Function2 wrapper unboxes the changed flags and calls a static body. That body skips
 * when Compose reports no change and emits trace events only while tracing is on.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import e0.L0_2;

import h0.W0_2;

import j1.c1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import Za.StringResIds;

public final class SelectedDependantErrorComposableSingletons {
    public static final SelectedDependantErrorComposableSingletons INSTANCE = new SelectedDependantErrorComposableSingletons();
    /**
     * Key 619111091 also appears in the traceEventStart call of ErrorTextContent, so change both
     * together.
     */
    private static Function2 errorTextLambda = ComposableLambdaKt.composableLambdaInstance(619111091, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return SelectedDependantErrorComposableSingletons.errorTextLambdaBody((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    private static Function2 errorIconLambda = ComposableLambdaKt.composableLambdaInstance(-191993736, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return SelectedDependantErrorComposableSingletons.errorIconLambdaBody((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Bridges from the anonymous Function2 into the private ErrorTextContent; errorIconLambdaBody
     * does the same for ErrorIconContent.
     */
    public static Unit errorTextLambdaBody(Composer composer, int i) {
        return ErrorTextContent(composer, i);
    }

    public static Unit errorIconLambdaBody(Composer composer, int i) {
        return ErrorIconContent(composer, i);
    }

    public final Function2 getErrorTextLambda() {
        return errorTextLambda;
    }

    private static final Unit ErrorTextContent(Composer composer, int i) {
        // (i & 3) != 2 is false only when the low bits of i equal 2, which lets the composer skip
        // to the group end; i = 0, 1 or 3 passes true.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(619111091, i, -1, "net.landevan.meltalix.ui.topup.base.selectdependant.composable.ComposableSingletons$SelectedDependantErrorComposablesKt.lambda$619111091.<anonymous> (SelectedDependantErrorComposables.kt:19)");
        }
        // Resolves the message text from StringResIds.errorMessageId through the current
        // composition's resources.
        String text = StringResources_androidKt.stringResource(StringResIds.errorMessageId, composer, 0);
        L0_2 theme = L0_2.a;
        int themeStable = L0_2.b;
        c1_2 baseStyle = theme.c(composer, themeStable).a();
        long lineHeight = v1.w_2.f(22);
        // Only the text and a copy of baseStyle with theme.a(...).e() and lineHeight are set; the
        // arguments between text and that style are null, zero or false.
        W0_2.j(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                c1_2.c(baseStyle, theme.a(composer, themeStable).e(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646142, null), composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ErrorIconContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-191993736, i, -1, "net.landevan.meltalix.ui.topup.base.selectdependant.composable.ComposableSingletons$SelectedDependantErrorComposablesKt.lambda$-191993736.<anonymous> (SelectedDependantErrorComposables.kt:31)");
            }
            // Remembers the callback: it is created only when the slot holds Composer's empty
            // marker, then reused, so SelectedDependantError receives the same instance on each
            // recomposition.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return SelectedDependantErrorComposableSingletons.ErrorIconContent$lambda$1$lambda$0();
                    }
                };
                composer.updateRememberedValue(objRememberedValue);
            }
            SelectedDependantErrorComposables.SelectedDependantError((Function0) objRememberedValue, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes no input and returns true on every call.
     */
    private static final boolean ErrorIconContent$lambda$1$lambda$0() {
        return true;
    }
}
