package app.esim4;

import ui.esim.composable.ESimComposablesKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import l0.m_2;
import l0.w_2;

import t0.h_2;

public final class TransferEsimComposables {
   public static final TransferEsimComposables INSTANCE = new TransferEsimComposables();
   /**
    * Each key passed to h_2.c matches the key its lambda gives to the tracing call w_2.U.
    */
   private static Function2 preview = h_2.c(-643036529, false,
         (Function2) (composer, changed) -> composeTransferPreview((m_2) composer, (Integer) changed));
   private static Function2 previewAlt = h_2.c(-1782631354, false,
         (Function2) (composer, changed) -> composeTransferPreviewAlt((m_2) composer, (Integer) changed));

   private static final Unit composeTransferPreviewAlt(m_2 $composer, int $changed) {
      // When the composer reports nothing changed in the low bits of $changed, the body is skipped
      // through J().
      if ($composer.n(($changed & 3) != 2, $changed & 1)) {
         // Each w_2.U trace start is paired with a w_2.T end, and both depend on the same w_2.L()
         // check.
         if (w_2.L()) {
            w_2.U(-1782631354, $changed, -1, "net.landevan.meltalix.ui.esim.transfer.model.ComposableSingletons$TransferESimUiStateKt.lambda$-1782631354.<anonymous> (TransferESimUiState.kt:38)");
         }

         if (w_2.L()) {
            w_2.T();
         }
      } else {
         $composer.J();
      }

      return Unit.INSTANCE;
   }

   private static final Unit composeTransferPreview(m_2 $composer, int $changed) {
      if ($composer.n(($changed & 3) != 2, $changed & 1)) {
         if (w_2.L()) {
            w_2.U(-643036529, $changed, -1, "net.landevan.meltalix.ui.esim.transfer.model.ComposableSingletons$TransferESimUiStateKt.lambda$-643036529.<anonymous> (TransferESimUiState.kt:25)");
         }

         // Of the two lambdas, only this one renders content. The other only traces.
         ESimComposablesKt.BuildCompatibleInfo($composer, 0);
         if (w_2.L()) {
            w_2.T();
         }
      } else {
         $composer.J();
      }

      return Unit.INSTANCE;
   }

   public final Function2 getPreviewAlt() {
      return previewAlt;
   }

   public final Function2 getPreview() {
      return preview;
   }
}
