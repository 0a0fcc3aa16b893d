/*
 * Draws one page as a Box with no children that fills the available width, so it measures to its
 * minimum height.
 */
package onboarding.whatsnew

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import whatsnew.ui.WhatsNewPageUiItem

/** One page of what's new; the page item carries no content yet, so the page is an empty area. */
@Composable
fun WhatsNewPageItemScreen(item: WhatsNewPageUiItem) {
    Box(Modifier.fillMaxWidth())
}
