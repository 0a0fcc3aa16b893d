/*
 * Holds a message and a description defaulting to it; getters return both unchanged.
 */
package security

/** A message kept Base64-encoded until the dialog shows it, with its spoken description. */
class Base64Decoder(private val message: String, private val description: String = message) {
    fun build(): String = message

    fun contentDescription(): String = description
}
