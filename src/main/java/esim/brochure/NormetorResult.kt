/*
 * Separates a loaded item, a silent outcome carrying nothing, and an error.
 */
package esim.brochure

sealed interface NormetorResult {
    class NormetorSuccessResult(val item: PrepaidESimNormetorItem): NormetorResult
    data object NormetorSilentResult: NormetorResult
    data object NormetorErrorResult: NormetorResult
}
