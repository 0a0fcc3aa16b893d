package banners

import net.landevan.meltalix.R

/** What a local banner asks of the user. */
object BannerAction {

    /** A banner's kind, with the text it shows. */
    enum class Kind(val textRes: Int) {
        /** The contact picker's banner when the contacts permission is missing. */
        Info(R.string.contactsAccessBanner),
    }
}
