package dashboard.presentation

/** Makes a `when` used as a statement exhaustive: the compiler checks every branch of the value it is read on. */
internal val <T> T.exhaustive: T
    get() = this
