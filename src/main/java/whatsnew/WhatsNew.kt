package whatsnew

/** The What's New content; raising [version] shows it again to users who saw an older one. */
object WhatsNew {
    /**
     * A compile-time constant, so code that reads it has the value inlined.
     */
    const val version = 1
}
