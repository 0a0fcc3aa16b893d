/*
 * Holds one Compose lambda, created once when the class loads and registered with the key
 * -1268329704. It is handed out through getTabRowLambda(), so every caller receives the same
 * function object. The private constructor allows only the INSTANCE object to exist.
 */
package evtevo;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TopUpSelectionsTabRowSingletons {
    public static final TopUpSelectionsTabRowSingletons INSTANCE = new TopUpSelectionsTabRowSingletons();
    // Composable with an empty body; it only emits trace events.
    private static Function2 lambda$_1268329704 = ComposableLambdaKt.composableLambdaInstance(-1268329704, false, new Function2<Composer, Integer, Unit>() {
        public final Unit invoke(Composer lcomposer, Integer lchanged) {
            // Passes the composer two values: whether the low two bits of the change flags differ
            // from 2, and bit 1 of the flags. If the composer declines to execute, the whole group
            // is skipped.
            if (lcomposer.shouldExecute((lchanged & 3) != 2, lchanged & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    // The trace key is the same key the lambda was registered with.
                    ComposerKt.traceEventStart(-1268329704, lchanged, -1, "net.landevan.meltalix.ui.topup.base.evtevo.composable.ComposableSingletons$TopUpSelectionsTabRowKt.lambda$-1268329704.<anonymous> (TopUpSelectionsTabRow.kt:77)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                lcomposer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    });

    private TopUpSelectionsTabRowSingletons() {
    }

    /**
     * Returns the same lambda instance on every call.
     */
    public final Function2 getTabRowLambda() {
        return lambda$_1268329704;
    }
}
