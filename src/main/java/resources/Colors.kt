/*
 * Re-exports the LED and notification colour resource ids as compile-time constants.
 */
package resources

import net.landevan.meltalix.R

/** Ids of the colours and of the other resources read through the same holder. */
object Colors {
    const val ledColor = R.color.ledColor
    const val notificationColor = R.color.notificationColor
}
