package offering

/** The offering error view's retry button. */
class OfferingRetry(val onRetryClick: () -> Unit)
