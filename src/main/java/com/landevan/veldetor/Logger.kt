/*
 * Sends messages to Android's Log only while logging is switched on and the level allows it: debug
 * output only at Verbose, warnings at Warning or Verbose, and errors at any level except None.
 * Both settings sit in the companion object, so they apply across the process.
 */
package com.landevan.veldetor

import android.util.Log

class Logger {

    companion object{

        var logLevel: VeldetorLogsLevel = VeldetorLogsLevel.Verbose
        internal var isEnabled = true

        fun d(tag: String, message: String) {
            if (isEnabled && logLevel is VeldetorLogsLevel.Verbose) {
                Log.d(tag, message)
            }
        }

        /**
         * Passes the throwable itself so the stack trace is logged along with its message.
         */
        fun e(tag: String, t: Throwable) {
            if (isEnabled && logLevel !is VeldetorLogsLevel.None) {
                Log.e(tag, t.message, t)
            }
        }

        fun e(tag: String, message: String) {
            if (isEnabled && logLevel !is VeldetorLogsLevel.None) {
                Log.e(tag, message)
            }
        }

        fun w(tag: String, message: String) {
            if (isEnabled && (logLevel is VeldetorLogsLevel.Warning || logLevel is VeldetorLogsLevel.Verbose)) {
                Log.w(tag, message)
            }
        }

        fun setLogsEnabled(enabled: Boolean) {
            isEnabled = enabled
        }
    }

}
