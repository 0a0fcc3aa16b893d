package app.fetch

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.logging.Logger

/**
 * Converts a JSON string to an object of [modelClass].
 *
 * Returns null if deserialization fails.
 */
fun String.fromJson(moshi: Moshi, modelClass: Class<*>): Any? {
    // The adapter is built outside the try, so a failure to create it is thrown rather than turned
    // into null.
    val adapter = moshi.adapter(modelClass)
    return try {
        adapter.fromJson(this)
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}

/**
 * Converts a JSON string to a list of [modelClass].
 *
 * Returns null if deserialization fails.
 */
fun String.fromJsonList(moshi: Moshi, modelClass: Class<*>): List<*>? {
    // Builds List<modelClass> as a type so Moshi can read each element as modelClass.
    val listType = Types.newParameterizedType(List::class.java, modelClass)
    val adapter = moshi.adapter<List<*>>(listType)
    return try {
        adapter.fromJson(this)
    } catch (e: Exception) {
        Logger.d(e)
        null
    }
}

/** The JSON helpers in the object form some callers name. */
object MoshiJson {
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJsonList(json: String, moshi: Moshi, modelClass: Class<T>): List<T>? =
        json.fromJsonList(moshi, modelClass) as List<T>?
}
