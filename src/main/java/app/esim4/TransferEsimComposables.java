package app.esim4;

import ui.esim.composable.ESimComposablesKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TransferEsimComposables {
   public static final TransferEsimComposables INSTANCE = new TransferEsimComposables();
   /**
    * Each key passed to composableLambdaInstance matches the key its lambda gives to the tracing call traceEventStart.
    */
   private static Function2 preview = ComposableLambdaKt.composableLambdaInstance(-643036529, false,
         (Function2) (composer, changed) -> composeTransferPreview((Composer) composer, (Integer) changed));
   private static Function2 previewAlt = ComposableLambdaKt.composableLambdaInstance(-1782631354, false,
         (Function2) (composer, changed) -> composeTransferPreviewAlt((Composer) composer, (Integer) changed));

   private static final Unit composeTransferPreviewAlt(Composer $composer, int $changed) {
      // When the composer reports nothing changed in the low bits of $changed, the body is skipped
      // through skipToGroupEnd().
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         // Each traceEventStart is paired with a traceEventEnd, and both depend on the same isTraceInProgress()
         // check.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1782631354, $changed, -1, "net.landevan.meltalix.ui.esim.transfer.model.ComposableSingletons$TransferESimUiStateKt.lambda$-1782631354.<anonymous> (TransferESimUiState.kt:38)");
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static final Unit composeTransferPreview(Composer $composer, int $changed) {
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-643036529, $changed, -1, "net.landevan.meltalix.ui.esim.transfer.model.ComposableSingletons$TransferESimUiStateKt.lambda$-643036529.<anonymous> (TransferESimUiState.kt:25)");
         }

         // Of the two lambdas, only this one renders content. The other only traces.
         ESimComposablesKt.BuildCompatibleInfo($composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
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
