/*
 * Keeps a fixed set of composable lambdas for the welcome card, each created once in a static
 * Function2 field. Every field wraps a public content method that forwards to a private build
 * method, which either draws its content or lets the composer skip it. The lambdas nest:
 * welcomeTextContent draws a full-width Surface around connectedIndicatorContent, which shows the
 * welcome card in the CONNECTED state with iconContent's loader and emptyContent as slots.
 * statusTextContent does the same around connectivityCardContent, whose card gets the empty
 * placeholderD and placeholderE. placeholderA, B and C draw nothing and are exposed only through
 * getters.
 */
package app.ui.card;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import Za.StringResIds;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.ui.loader.CircularLoaderKt;

import app.ui.theme.ThemeSpacing;

import androidx.compose.material.SurfaceKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    /**
     * Shared instance through which the getters at the end are reached; it holds no state of its
     * own.
     */
    public static final ComposableSingletons instance = new ComposableSingletons();
    /**
     * Each field pairs an integer key with its content method, and the same key is repeated in
     * that method's traceEventStart call, so a changed key must be changed in both places. The
     * build methods read these fields only when they run, which is after class initialization, so
     * fields declared later, such as iconContent, are already set when they are used.
     */
    private static Function2 placeholderA = ComposableLambdaKt.composableLambdaInstance(-852712822, false, (Function2) (composer, changed) -> placeholderAContent((Composer) composer, (Integer) changed));
    private static Function2 placeholderB = ComposableLambdaKt.composableLambdaInstance(-1789655361, false, (Function2) (composer, changed) -> placeholderBContent((Composer) composer, (Integer) changed));
    private static Function2 placeholderC = ComposableLambdaKt.composableLambdaInstance(-1930025009, false, (Function2) (composer, changed) -> placeholderCContent((Composer) composer, (Integer) changed));
    /**
     * placeholderD and placeholderE become the slots of the card drawn by buildConnectivityCard.
     */
    private static Function2 placeholderD = ComposableLambdaKt.composableLambdaInstance(-1099862259, false, (Function2) (composer, changed) -> placeholderDContent((Composer) composer, (Integer) changed));
    private static Function2 placeholderE = ComposableLambdaKt.composableLambdaInstance(-2069752757, false, (Function2) (composer, changed) -> placeholderEContent((Composer) composer, (Integer) changed));
    /**
     * Shown by buildStatusText inside its Surface.
     */
    private static Function2 connectivityCardContent = ComposableLambdaKt.composableLambdaInstance(-945505831, false, (Function2) (composer, changed) -> connectivityCardContent((Composer) composer, (Integer) changed));
    private static Function2 statusTextContent = ComposableLambdaKt.composableLambdaInstance(-1897701483, false, (Function2) (composer, changed) -> statusTextContent((Composer) composer, (Integer) changed));
    /**
     * These two are the slot lambdas of the card drawn by buildConnectedIndicator.
     */
    private static Function2 iconContent = ComposableLambdaKt.composableLambdaInstance(-307456094, false, (Function2) (composer, changed) -> iconContent((Composer) composer, (Integer) changed));
    private static Function2 emptyContent = ComposableLambdaKt.composableLambdaInstance(2129103140, false, (Function2) (composer, changed) -> emptyContent((Composer) composer, (Integer) changed));
    private static Function2 connectedIndicatorContent = ComposableLambdaKt.composableLambdaInstance(1326722134, false, (Function2) (composer, changed) -> connectedIndicatorContent((Composer) composer, (Integer) changed));
    /**
     * Content of the Surface drawn by buildWelcomeText.
     */
    private static Function2 welcomeTextContent = ComposableLambdaKt.composableLambdaInstance(788773914, false, (Function2) (composer, changed) -> welcomeTextContent((Composer) composer, (Integer) changed));

    /**
     * Public entry that the field's lambda calls. Like every content method here, it only forwards
     * to its private builder, which returns Unit so it fits Function2.
     */
    public static Unit placeholderAContent(Composer composer, int changed) {
        return buildPlaceholderA(composer, changed);
    }

    public static Unit placeholderBContent(Composer composer, int changed) {
        return buildPlaceholderB(composer, changed);
    }

    public static Unit connectivityCardContent(Composer composer, int changed) {
        return buildConnectivityCard(composer, changed);
    }

    public static Unit iconContent(Composer composer, int changed) {
        return buildIcon(composer, changed);
    }

    public static Unit statusTextContent(Composer composer, int changed) {
        return buildStatusText(composer, changed);
    }

    public static Unit placeholderEContent(Composer composer, int changed) {
        return buildPlaceholderE(composer, changed);
    }

    public static Unit connectedIndicatorContent(Composer composer, int changed) {
        return buildConnectedIndicator(composer, changed);
    }

    public static Unit emptyContent(Composer composer, int changed) {
        return buildEmptyContent(composer, changed);
    }

    public static Unit placeholderDContent(Composer composer, int changed) {
        return buildPlaceholderD(composer, changed);
    }

    public static Unit placeholderCContent(Composer composer, int changed) {
        return buildPlaceholderC(composer, changed);
    }

    public static Unit welcomeTextContent(Composer composer, int changed) {
        return buildWelcomeText(composer, changed);
    }

    /**
     * Draws the welcome card padded on all sides in the CONNECTED state, with the loader from
     * iconContent and the empty emptyContent as its slot lambdas.
     */
    private static final Unit buildConnectedIndicator(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2; in that case
        // composer.shouldExecute, given bit 0 as its flag, decides. For example, changed = 0 gives
        // 0 != 2, so shouldExecute is told the parameters changed; changed = 2 gives 2 == 2, so
        // shouldExecute may return false and the else branch skips.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace events are emitted only while a trace is in progress, so a normal run costs
            // just this check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1326722134, changed, -1, "net.landevan.meltalix.ui.base.card.ComposableSingletons$MeltaLixWelcomeCardComposablesKt.lambda$1326722134.<anonymous> (MeltaLixWelcomeCardComposables.kt:242)");
            }
            // Padding is spacing16, and spacing54 goes to the card as its third argument, where
            // buildConnectivityCard passes 0.
            Modifier modifier = PaddingKt.padding(Modifier.Companion, ThemeSpacing.getSpacing16());
            float spacing = ThemeSpacing.getSpacing54();
            // Besides the spacing, this call differs from the one in buildConnectivityCard in its
            // two slot lambdas and in its trailing int arguments.
            MeltaLixWelcomeCardComposablesKt.MeltaLixWelcomeCard(modifier, ConnectivityStatus.CONNECTED, spacing, null, ComposableSingletons.iconContent, null, ComposableSingletons.emptyContent, composer, 1597878, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, skipToGroupEnd moves the composer past this group, so what the last run
            // emitted stays in place.
            composer.skipToGroupEnd();
        }
        // Unit is returned so that the builder can back a Function2.
        return Unit.INSTANCE;
    }

    /**
     * Emits nothing; serves as an empty slot for the card drawn by buildConnectedIndicator.
     */
    private static final Unit buildEmptyContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2129103140, changed, -1, "net.landevan.meltalix.ui.base.card.ComposableSingletons$MeltaLixWelcomeCardComposablesKt.lambda$2129103140.<anonymous> (MeltaLixWelcomeCardComposables.kt:249)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Puts connectedIndicatorContent inside a Surface that fills the full width and has an
     * unspecified color.
     */
    private static final Unit buildWelcomeText(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(788773914, changed, -1, "net.landevan.meltalix.ui.base.card.ComposableSingletons$MeltaLixWelcomeCardComposablesKt.lambda$788773914.<anonymous> (MeltaLixWelcomeCardComposables.kt:241)");
            }
            // Because connectedIndicatorContent is the Surface's content lambda, drawing this
            // Surface composes the whole connected welcome card.
            SurfaceKt.Surface(SizeKt.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), null, Color.Companion.getUnspecified(), 0L, null, 0.0F, connectedIndicatorContent, composer, 1573254, 58);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits nothing; buildConnectivityCard passes it to the card as a slot.
     */
    private static final Unit buildPlaceholderD(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1099862259, changed, -1, "net.landevan.meltalix.ui.base.card.ComposableSingletons$MeltaLixWelcomeCardComposablesKt.lambda$-1099862259.<anonymous> (MeltaLixWelcomeCardComposables.kt:229)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits nothing; reachable through getPlaceholderB.
     */
    private static final Unit buildPlaceholderB(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1789655361, changed, -1, "net.landevan.meltalix.ui.base.card.ComposableSingletons$MeltaLixWelcomeCardComposablesKt.lambda$-1789655361.<anonymous> (MeltaLixWelcomeCardComposables.kt:68)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same full-width Surface as buildWelcomeText, but its content is connectivityCardContent.
     */
    private static final Unit buildStatusText(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1897701483, changed, -1, "net.landevan.meltalix.ui.base.card.ComposableSingletons$MeltaLixWelcomeCardComposablesKt.lambda$-1897701483.<anonymous> (MeltaLixWelcomeCardComposables.kt:223)");
            }
            // Drawing this Surface composes the card from buildConnectivityCard, with its empty
            // slots.
            SurfaceKt.Surface(SizeKt.fillMaxWidth(Modifier.Companion, 0.0F, 1, null), null, Color.Companion.getUnspecified(), 0L, null, 0.0F, connectivityCardContent, composer, 1573254, 58);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits nothing; reachable through getPlaceholderC.
     */
    private static final Unit buildPlaceholderC(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1930025009, changed, -1, "net.landevan.meltalix.ui.base.card.ComposableSingletons$MeltaLixWelcomeCardComposablesKt.lambda$-1930025009.<anonymous> (MeltaLixWelcomeCardComposables.kt:69)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits nothing; buildConnectivityCard passes it as the card's other slot lambda.
     */
    private static final Unit buildPlaceholderE(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2069752757, changed, -1, "net.landevan.meltalix.ui.base.card.ComposableSingletons$MeltaLixWelcomeCardComposablesKt.lambda$-2069752757.<anonymous> (MeltaLixWelcomeCardComposables.kt:230)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the circular progress loader with the loaderText string resource as its label, read
     * through the composer on each run.
     */
    private static final Unit buildIcon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-307456094, changed, -1, "net.landevan.meltalix.ui.base.card.ComposableSingletons$MeltaLixWelcomeCardComposablesKt.lambda$-307456094.<anonymous> (MeltaLixWelcomeCardComposables.kt:247)");
            }
            CircularLoaderKt.CircularProgressLoader(StringResources_androidKt.stringResource(StringResIds.loaderText, composer, 0), null, composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits nothing; reachable through getPlaceholderA.
     */
    private static final Unit buildPlaceholderA(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-852712822, changed, -1, "net.landevan.meltalix.ui.base.card.ComposableSingletons$MeltaLixWelcomeCardComposablesKt.lambda$-852712822.<anonymous> (MeltaLixWelcomeCardComposables.kt:67)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the card padded by spacing16 in the CONNECTED state, with zero spacing and the empty
     * placeholderD and placeholderE as its slots.
     */
    private static final Unit buildConnectivityCard(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-945505831, changed, -1, "net.landevan.meltalix.ui.base.card.ComposableSingletons$MeltaLixWelcomeCardComposablesKt.lambda$-945505831.<anonymous> (MeltaLixWelcomeCardComposables.kt:224)");
            }
            MeltaLixWelcomeCardComposablesKt.MeltaLixWelcomeCard(PaddingKt.padding(Modifier.Companion, ThemeSpacing.getSpacing16()), ConnectivityStatus.CONNECTED, 0.0F, null, ComposableSingletons.placeholderD, null, ComposableSingletons.placeholderE, composer, 1597494, 44);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Instance getters for the static fields, reached through instance. The fields are never
     * reassigned in this class, so each getter always returns the same lambda.
     */
    public final Function2 getPlaceholderB() {
        return placeholderB;
    }

    public final Function2 getPlaceholderC() {
        return placeholderC;
    }

    public final Function2 getPlaceholderA() {
        return placeholderA;
    }
}
