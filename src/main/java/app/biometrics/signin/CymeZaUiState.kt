/*
 * Models each state of the biometrics sign-in dialog as a sealed hierarchy, so a when over it must
 * cover Error, the two button sets, DeactivateConfirmation and Loading. Text is carried as string
 * resource ids or TextBuilder values and resolved later by whatever displays them.
 */
package app.biometrics.signin

import Za.StringResIds
import util.model.TextBuilder

sealed class CymeZaUiState {

    /**
     * Holds fixed title and message resource ids; as a data object it carries no per-error detail.
     */
    data object Error : CymeZaUiState() {
        val titleRes: Int = StringResIds.biometricsErrorTitle
        val messageRes: Int = StringResIds.biometricsErrorMessage
    }

    /**
     * Defines the shared shape for the activate and deactivate button sets; both subtypes use the
     * same close label.
     */
    sealed class ConfirmationButtons : CymeZaUiState() {
        abstract val closeButton: TextBuilder
        abstract val secondaryButton: TextBuilder
        abstract val primaryButton: TextBuilder
        data object ActivateButtons : ConfirmationButtons() {
            override val primaryButton: TextBuilder =
                TextBuilder.ResourceText(id = StringResIds.biometricsActivatePrimary)
            /**
             * The secondary label is a formatted string whose format argument is itself a string
             * resource.
             */
            override val secondaryButton: TextBuilder =
                TextBuilder.ResourceText(
                    id = StringResIds.biometricsActivateSecondary,
                    formatArgRes = StringResIds.biometricsActivateSecondaryArg
                )
            override val closeButton: TextBuilder = TextBuilder.ResourceText(
                id = StringResIds.closeLabel
            )
        }
        data object DeactivateButtons : ConfirmationButtons() {
            override val primaryButton: TextBuilder =
                TextBuilder.ResourceText(id = StringResIds.biometricsDeactivatePrimary)
            override val secondaryButton: TextBuilder =
                TextBuilder.ResourceText(
                    id = StringResIds.biometricsDeactivateSecondary,
                    formatArgRes = StringResIds.biometricsDeactivateSecondaryArg
                )
            override val closeButton: TextBuilder = TextBuilder.ResourceText(
                id = StringResIds.closeLabel
            )
        }
    }



    /**
     * This is the only state that carries behaviour. Equality compares just the onConfirm lambda,
     * because the button and label values are body properties rather than constructor parameters.
     */
    data class DeactivateConfirmation(
        val onConfirm: () -> Unit
    ) : CymeZaUiState() {
        val confirmButton: TextBuilder = TextBuilder.ResourceText(
            id = StringResIds.biometricsDeactivateConfirmation,
            formatArgRes = StringResIds.biometricsDeactivateConfirmationArg
        )
        private val dismissLabelRes: Int = StringResIds.closeLabel
    }

    data object Loading : CymeZaUiState()

}
