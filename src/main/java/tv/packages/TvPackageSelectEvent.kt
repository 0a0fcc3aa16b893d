package tv.packages

/** What the TV packages screen runs when a package tab is chosen. */
class TvPackageSelectEvent(val onPackageSelected: (TvPackageUiItem) -> Unit)
