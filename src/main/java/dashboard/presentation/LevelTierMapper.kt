/*
 * Maps an integer level to a greeting item: -1 gives offline, 5 to 14 morning, 15 to 19 afternoon,
 * and any other value evening.
 */
package dashboard.presentation

import app.dashboard.ui2.GreetingUiItem

internal class LevelTierMapper {

    /**
     * Because until excludes its upper bound, 15 lands in afternoon and 20 in evening. Negative
     * values other than -1 also fall through to evening.
     */
    fun tierForLevel(level: Int): GreetingUiItem = when (level) {
        OFFLINE_INDICATOR ->  GreetingUiItem.OfflineUiItem
        in MORNING_START_RANGE until MORNING_END_RANGE -> GreetingUiItem.GoodMorningUiItem
        in AFTERNOON_START_RANGE until AFTERNOON_END_RANGE -> GreetingUiItem.GoodAfternoonUiItem
        else -> GreetingUiItem.GoodEveningUiItem
    }

    companion object {
        const val OFFLINE_INDICATOR = -1
        const val MORNING_START_RANGE = 5
        const val MORNING_END_RANGE = 15
        const val AFTERNOON_START_RANGE = 15
        const val AFTERNOON_END_RANGE = 20
    }
}
