package app.esim.ui;

import ui.esim.composable.ESimComposablesKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SoltaRoComposables {
	public static final SoltaRoComposables instance = new SoltaRoComposables();

	/**
	 * Each lambda's key matches the one passed to traceEventStart in its body, so the two stay in step.
	 */
	private static Function2 lambdaFirst = ComposableLambdaKt.composableLambdaInstance(-1041012585, false,
			(Function2) (composer, changed) -> firstPreview((Composer) composer, (Integer) changed));

	private static Function2 lambdaSecond = ComposableLambdaKt.composableLambdaInstance(2114359886, false,
			(Function2) (composer, changed) -> secondPreview((Composer) composer, (Integer) changed));

	private static final Unit secondPreview(Composer composer, int changed) {
		// When the low bits of changed equal 2 and the composer allows it, the body is skipped
		// through skipToGroupEnd; otherwise it runs.
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			// Trace start and end calls come in pairs, both guarded by the same isTraceInProgress check.
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(2114359886, changed, -1, "net.landevan.meltalix.ui.esim.activate.model.ComposableSingletons$SoltaRoUiStateKt.lambda$2114359886.<anonymous> (SoltaRoUiState.kt:38)");
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	private static final Unit firstPreview(Composer composer, int changed) {
		if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1041012585, changed, -1, "net.landevan.meltalix.ui.esim.activate.model.ComposableSingletons$SoltaRoUiStateKt.lambda$-1041012585.<anonymous> (SoltaRoUiState.kt:25)");
			}
			// Passing 0 says nothing about the arguments has changed.
			ESimComposablesKt.BuildCompatibleInfo(composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

	public final Function2 getLambdaFirst() {
		return lambdaFirst;
	}

	public final Function2 getLambdaSecond() {
		return lambdaSecond;
	}
}
