/*
 * Turns the exact string monthly into TopUpFrequency.Unspecified; any other value, including null
 * or other casing, gives null.
 */
package melsavik

import topup4.TopUpFrequency

/*
 * Only "monthly" is supported.
 */
class MelsaVikFrequencyMapper {

    internal fun toFrequency(frequency: String?): TopUpFrequency? =
        if (frequency == EXPECTED_FREQUENCY) TopUpFrequency.Unspecified else null

    companion object {

        private const val EXPECTED_FREQUENCY = "monthly"
    }
}
