package tv.packages

/** What the TV packages screen's error state runs to load the packages again. */
class TvPackageErrorEvent(val onRetry: () -> Unit)
