package app.esim.ui;

import ui.esim.composable.ESimComposablesKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import l0.m_2;
import l0.w_2;

import t0.h_2;

public final class SoltaRoComposables {
	public static final SoltaRoComposables instance = new SoltaRoComposables();

	/**
	 * Each lambda's key matches the one passed to w_2.U in its body, so the two stay in step.
	 */
	private static Function2 lambdaFirst = h_2.c(-1041012585, false,
			(Function2) (composer, changed) -> firstPreview((m_2) composer, (Integer) changed));

	private static Function2 lambdaSecond = h_2.c(2114359886, false,
			(Function2) (composer, changed) -> secondPreview((m_2) composer, (Integer) changed));

	private static final Unit secondPreview(m_2 composer, int changed) {
		// When the low bits of changed equal 2 and the composer allows it, the body is skipped
		// through J; otherwise it runs.
		if (composer.n((changed & 3) != 2, changed & 1)) {
			// Trace start and end calls come in pairs, both guarded by the same w_2.L check.
			if (w_2.L()) {
				w_2.U(2114359886, changed, -1, "net.landevan.meltalix.ui.esim.activate.model.ComposableSingletons$SoltaRoUiStateKt.lambda$2114359886.<anonymous> (SoltaRoUiState.kt:38)");
			}
			if (w_2.L()) {
				w_2.T();
			}
		} else {
			composer.J();
		}
		return Unit.INSTANCE;
	}

	private static final Unit firstPreview(m_2 composer, int changed) {
		if (composer.n((changed & 3) != 2, changed & 1)) {
			if (w_2.L()) {
				w_2.U(-1041012585, changed, -1, "net.landevan.meltalix.ui.esim.activate.model.ComposableSingletons$SoltaRoUiStateKt.lambda$-1041012585.<anonymous> (SoltaRoUiState.kt:25)");
			}
			// Passing 0 says nothing about the arguments has changed.
			ESimComposablesKt.BuildCompatibleInfo(composer, 0);
			if (w_2.L()) {
				w_2.T();
			}
		} else {
			composer.J();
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
