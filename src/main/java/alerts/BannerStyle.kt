package alerts

/** A banner's look: a warning. */
enum class BannerStyle { Warning }
