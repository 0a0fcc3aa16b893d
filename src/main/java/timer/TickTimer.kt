package timer

/** A countdown with a tick each interval (the PIN dialog's resend timer): timer.CountDownTimer. */
typealias TickTimer = CountDownTimer
