/*
 * Timber tree that appends each log call as one text line to a per-day file in the "selfCare logs"
 * folder under external Downloads. Every call resolves the file, creating the folder and file when
 * they are missing, then formats a line with a timestamp, priority letter and tag, and appends it.
 * The file is opened and closed again for every line. I/O problems are reported through
 * android.util.Log, not Timber.
 */
package com.zenmemex.selfcare.log

import android.annotation.SuppressLint
import android.os.Environment
import android.util.Log
import com.zenmemex.selfcare.behaviors.date.DateBehavior
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.util.Locale
import timber.log.Timber

/**
 * A Timber.Tree that saves logs in external files
 *
 * Stores logs to files, in directory "selfCare logs" as external downloads
 * Uses different files with a text suffix based on date, to separate logs
 */
@SuppressLint("LogNotTimber")
class FileLoggingTree(private val dateBehavior: DateBehavior) : Timber.DebugTree() {

    private fun formatLogLine(priority: Int, tag: String, message: String): String {
        // Generate a timestamp and format the log in the desired way
        val currentTime = dateBehavior.getCurrentDate(TIME_FORMAT)
        val level: String = priorityToLetter(priority)
        // For example, an INFO call with tag Main and message hello becomes "12:03:07.125 I/Main
        // hello".
        return String.format(Locale.getDefault(), "%s %s/%s %s", currentTime, level, tag, message)
    }

    private fun buildLogFileName(): String {
        // The day-month-two-digit-year name starts a new file each day. The !! throws if
        // getCurrentDate returns null.
        return dateBehavior.getCurrentDate(FILE_DATE_FORMAT)!! + FILE_TXT
    }

    @SuppressWarnings("MagicNumber")
    private fun priorityToLetter(priority: Int): String {
        // Any priority outside these five, such as Log.ASSERT, maps to "-".
        return when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            else -> "-"
        }
    }

    private fun getLogFile(): File {
        val sdCard = Environment.getExternalStorageDirectory()
        val dir = File(File(sdCard, Environment.DIRECTORY_DOWNLOADS), SUBDIR)
        if (!dir.exists()) {
            // mkdir creates only the final folder and not missing parents. Its boolean result is
            // logged but never checked.
            Log.d(TAG, "Directory was created: ${dir.mkdir()}")
        }
        val fileName = buildLogFileName()
        val logFile = File(dir, fileName)
        if (!logFile.exists()) {
            // An IOException from createNewFile propagates up to the catch in log().
            Log.d(TAG, "File was created: ${logFile.createNewFile()}")
        }
        return logFile
    }

    private fun appendLine(logFile: File, line: String) {
        try {
            // FileWriter opens in append mode. Only its constructor can throw here, because
            // PrintWriter suppresses write errors, and close flushes the buffer.
            val file = FileWriter(logFile, true)
            val buffer = BufferedWriter(file)
            val writer = PrintWriter(buffer)
            writer.println(line)
            writer.close()
        } catch (e: IOException) {
            Log.e(TAG, "Write failed: " + e.message, e)
        }
    }

    @SuppressLint("LogNotTimber")
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {
            val file: File = getLogFile()
            // tag!! throws a NullPointerException when no tag is supplied, and that exception is
            // not caught here. The throwable t is never written to the file.
            appendLine(file, formatLogLine(priority, tag!!, message))
        } catch (e: IOException) {
            Log.e(TAG, "GetLogFile failed: " + e.message, e)
        }
    }

    companion object {

        private const val TAG = "FileLoggingTree"
        private const val SUBDIR = "selfCare logs"
        private const val FILE_DATE_FORMAT = "dd-MM-yy"
        private const val FILE_TXT = ".txt"
        private const val TIME_FORMAT = "HH:mm:ss.SSS"
    }
}
