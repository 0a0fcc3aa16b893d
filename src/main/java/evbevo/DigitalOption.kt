/*
 * Defines the digital options, each pairing a fixed name and string resources with its own Compose
 * selection flag; getOptions builds a fresh, independent set each call.
 */
package evbevo

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import Za.StringResIds

/**
 * subtitleRes defaults to titleRes, so Other, which passes no subtitle, uses its title resource
 * for both.
 */
sealed class DigitalOption private constructor(
    val name: String,
    @StringRes
    val titleRes: Int,
    @StringRes
    val subtitleRes: Int = titleRes,
    val selectedState: MutableState<Boolean>
) {
    /**
     * Data-class equality and hashCode use only initialSelected, so two Plan instances with equal
     * starting values compare equal even after their selectedState values diverge.
     */
    data class Plan(private val initialSelected: Boolean = false) : DigitalOption(
        name = "DIGITAL_OPTION_PLAN",
        titleRes = StringResIds.planTitle,
        subtitleRes = StringResIds.planSubtitle,
        selectedState = mutableStateOf(initialSelected)
    )

    data class Other(private val initialSelected: Boolean = false) : DigitalOption(
        name = "DIGITAL_OPTION_OTHER",
        titleRes = StringResIds.otherTitle,
        selectedState = mutableStateOf(initialSelected)
    )

    data class Combo(private val initialSelected: Boolean = false) : DigitalOption(
        name = "DIGITAL_OPTION_COMBO",
        titleRes = StringResIds.comboTitle,
        subtitleRes = StringResIds.comboSubtitle,
        selectedState = mutableStateOf(initialSelected)
    )

    companion object {
        /**
         * Returns new unselected instances, ordered Combo, Plan, Other.
         */
        fun getOptions(): List<DigitalOption> {
            return listOf(
                Combo(),
                Plan(),
                Other()
            )
        }
    }

}
