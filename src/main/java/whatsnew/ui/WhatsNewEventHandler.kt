package whatsnew.ui

/** The what's-new screen's events: its continue button. */
class WhatsNewEventHandler(val onContinueClick: () -> Unit)

/**
 * An alias, not a new type: both names are fully interchangeable.
 */
typealias WhatsNewEvent = WhatsNewEventHandler

/** One page of the what's-new pager. */
class WhatsNewPageUiItem
