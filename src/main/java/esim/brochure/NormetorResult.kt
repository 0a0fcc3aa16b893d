package esim.brochure

/**
 * LoadingResult lets one stream report progress before it reports success or failure.
 */
sealed interface NormetorResult {
    class NormetorSuccessResult(val prepaidESimNormetorItem: PrepaidESimNormetorItem): NormetorResult
    data object LoadingResult: NormetorResult
    data object ErrorResult: NormetorResult
}
