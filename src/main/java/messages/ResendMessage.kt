/*
 * Holds only the seconds left. text reads the string resource during composition, and subText
 * converts the seconds to milliseconds for the formatter.
 */
package messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.landevan.meltalix.R
import util.ResendTimerFormatter

/**
 * The PIN dialog's resend line: the resend label and, while the countdown runs, the time left
 * (seconds) as minutes and seconds. Initial is the label alone, before any countdown.
 */
class ResendMessage(private val secondsLeft: Long?) {

    @Composable
    fun text(): String = stringResource(R.string.otp_resend_code)

    /**
     * A null count gives null, so Initial shows no countdown; for example, 90 seconds is passed on
     * as 90000.
     */
    fun subText(): String? = secondsLeft?.let { ResendTimerFormatter.format(it * 1000) }

    companion object {
        val Initial = ResendMessage(null)
    }
}
