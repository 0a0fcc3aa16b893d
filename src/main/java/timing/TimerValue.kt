package timing

import java.util.concurrent.TimeUnit

/** The whole seconds left of a countdown given in milliseconds. */
fun millisToTimerValue(millis: Long): Long = TimeUnit.MILLISECONDS.toSeconds(millis.coerceAtLeast(0L))
