package timer

import android.os.Handler
import android.os.Message
import android.os.SystemClock

/**
 * Schedule a countdown until a time in the future, with regular notifications on intervals along
 * the way.
 *
 *
 * Example of showing a 30 second countdown in a text field:
 *
 * ```java
 *     new CountDownTimer(30000, 1000) {
 *
 *         public void onTick(long millisUntilFinished) {
 *             mTextField.setText("seconds remaining: " + millisUntilFinished / 1000);
 *         }
 *
 *         public void onFinish() {
 *             mTextField.setText("done!");
 *         }
 *      }.start();
 * ```
 *
 * The calls to [.onTick] are synchronized to this object so that one call to
 * [.onTick] won't ever occur before the previous callback is complete.
 * This is only relevant when the implementation of [.onTick] takes an amount of
 * time to execute that is significant compared to the countdown interval.
 */
abstract class CountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long
) {
    private val millisInFuture: Long

    /**
     * The interval in millis that the user receives callbacks
     */
    private val countDownInterval: Long
    /**
     * Measured on elapsedRealtime, so changes to the wall clock do not shift the countdown.
     */
    private var finishTime: Long = 0
    private var cancelled = false

    /**
     * Cancel the countdown.
     */
    @Synchronized
    fun cancel() {
        cancelled = true
        // The flag also stops a message that is already being handled, which removeMessages cannot
        // reach.
        handler.removeMessages(MSG)
    }

    /**
     * Start the countdown.
     */
    @Synchronized
    fun start(): CountDownTimer {
        cancelled = false
        // A non-positive duration finishes at once without posting a message or calling onTick.
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        finishTime = SystemClock.elapsedRealtime() + millisInFuture
        // The first message is sent with no delay, so the first onTick gets nearly the full
        // millisInFuture.
        handler.sendMessage(handler.obtainMessage(MSG))
        return this
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    abstract fun onTick(millisUntilFinished: Long)

    /**
     * Callback fired when the time is up.
     */
    abstract fun onFinish()

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the timer, and all
     * callbacks run there.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Takes the same lock as start and cancel, so a cancel is seen before the next tick.
            synchronized(this@CountDownTimer) {
                if (cancelled) {
                    return
                }
                val millisLeft = finishTime - SystemClock.elapsedRealtime()
                if (millisLeft <= 0) {
                    onFinish()
                } else {
                    val lastTickStart = SystemClock.elapsedRealtime()
                    onTick(millisLeft)
                    // take into account user's onTick taking time to execute
                    val delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime()
                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    var actualDelay = delay
                    if (millisLeft >= countDownInterval) {
                        // Example: onTick took 2500, so delay is -1500, and two steps give 500;
                        // missed ticks are skipped. countDownInterval must be positive or this
                        // loop never ends.
                        while (actualDelay < 0) actualDelay += countDownInterval
                        sendMessageDelayed(obtainMessage(MSG), actualDelay)
                    } else {
                        sendMessageDelayed(obtainMessage(MSG), millisLeft)
                    }
                }
            }
        }
    }

    companion object {
        private const val MSG = 1
    }

    init {
        this.millisInFuture = millisInFuture
        this.countDownInterval = countDownInterval
    }
}
