/*
 * Maps each greeting variant to the string resource it shows. None falls back to the default text
 * resource, just as other unset dashboard items do.
 */
package app.dashboard.ui2

import Za.StringResIds

sealed class GreetingUiItem(
    val messageRes: Int = StringResIds.defaultText,
) {

    data object GoodMorningUiItem : GreetingUiItem(StringResIds.goodMorning)

    data object GoodAfternoonUiItem : GreetingUiItem(StringResIds.goodAfternoon)

    data object GoodEveningUiItem : GreetingUiItem(StringResIds.goodEvening)

    data object OfflineUiItem : GreetingUiItem(StringResIds.offline)

    data object None : GreetingUiItem()
}
