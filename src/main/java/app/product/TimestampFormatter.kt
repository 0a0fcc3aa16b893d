/*
 * Formats a timestamp into text by delegating entirely to the repository's formatter.
 */
package app.product

import repository.PhoneNumberRepository

class TimestampFormatter(private val repository: PhoneNumberRepository) {
    fun formatTime(timestamp: Long): String {
        return repository.formatTimestamp(timestamp)
    }
}
