package bannertype

import Za.StringResIds

/**
 * The prepaid eSIM purchase's places that show a local banner, each with the text it shows.
 */
enum class BuyPrepaidESimRouteType(val textRes: Int) {
    /** The purchase's success page: the banner invites the user to set up an auto top-up. */
    PrepaidESimSuccess(StringResIds.setAutoTopUpButton),
}
