/*
 * Holds the download-eSIM title text and its separate accessibility description text.
 */
package esim.ui

import util.model.TextBuilder

data class DownloadESimTitleUiItem(
    val downloadESimTitle: TextBuilder,
    val downloadESimTitleContentDescription: TextBuilder
)
