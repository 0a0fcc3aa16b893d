/*
 * Always returns the same constant PIN; nothing is fetched or computed on each call.
 */
package esimpin

/**
 * The SIM PIN an eSIM profile is issued with: the operator's default PIN, which the confirmation
 * screens show after the download.
 */
class GetESimPinUseCase {
    operator fun invoke(): String = DEFAULT_ESIM_PIN

    companion object {
        const val DEFAULT_ESIM_PIN = "0000"
    }
}
