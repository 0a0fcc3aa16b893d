package app.esim4

import androidx.compose.runtime.Composable

/**
 * A transfer device state's icon: the compiled lambdas TransferEsimComposables holds, the
 * build-compatible note for an eligible device and nothing for one that is not.
 */
@Suppress("UNCHECKED_CAST")
internal fun getIcon(isEligible: Boolean) =
    (if (isEligible) TransferEsimComposables.INSTANCE.preview else TransferEsimComposables.INSTANCE.previewAlt) as @Composable () -> Unit
