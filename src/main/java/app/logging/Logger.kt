package app.logging

import java.util.ArrayList

/**
 * With no trees installed, every log call does nothing.
 */
abstract class Logger {

    /**
     * A [LogTree] which broadcasts log calls to other trees installed in the Logger.
     */
    companion object LogBroadcaster : LogTree() {

        /**
         * Kept next to the volatile array, which the broadcast methods read so they need no lock.
         */
        private val trees = ArrayList<LogTree>()

        /**
         * Volatile so a newly assigned array is seen by every thread reading it.
         */
        @Volatile
        private var installedTrees = emptyArray<LogTree>()

        override fun v(message: String?, vararg args: Any?) {
            for (tree in installedTrees) {
                tree.v(message, *args)
            }
        }

        override fun v(t: Throwable?) {
            for (tree in installedTrees) {
                tree.v(t)
            }
        }

        override fun d(message: String?, vararg args: Any?) {
            for (tree in installedTrees) {
                tree.d(message, *args)
            }
        }

        override fun d(t: Throwable?) {
            for (tree in installedTrees) {
                tree.d(t)
            }
        }

        override fun i(message: String?, vararg args: Any?) {
            for (tree in installedTrees) {
                tree.i(message, *args)
            }
        }

        /** Sets [tag] as the current thread's tag on every installed tree. */
        fun tagged(tag: String): LogTree {
            for (tree in installedTrees) {
                tree.tag.set(tag)
            }

            return this
        }
    }

    /**
     * Receiver of log calls; [tag] holds a tag per thread.
     */
    abstract class LogTree {
        /**
         * ThreadLocal so tags set on different threads do not overwrite each other.
         */
        private val explicitTag = ThreadLocal<String>()

        val tag: ThreadLocal<String> get() = explicitTag

        abstract fun v(message: String?, vararg args: Any?)

        abstract fun v(t: Throwable?)

        abstract fun d(message: String?, vararg args: Any?)

        abstract fun d(t: Throwable?)

        abstract fun i(message: String?, vararg args: Any?)
    }
}
