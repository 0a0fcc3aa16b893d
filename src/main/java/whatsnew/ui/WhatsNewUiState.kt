/*
 * Holds the pages to show along with the handler that receives their events.
 */
package whatsnew.ui

data class WhatsNewUiState(
   val whatsNewPagesUiItem: List<WhatsNewPageUiItem>,
   val onEvent: WhatsNewEventHandler,
)
