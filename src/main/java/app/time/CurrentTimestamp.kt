package app.time

/** The current time in milliseconds, when a device action was made. */
fun currentTimestamp(): Long = System.currentTimeMillis()
