/*
 * Picks a byte array by flavor name, decodes it as UTF-8 and logs the text at debug level. It
 * returns that text as a one-element list.
 */
package login.events

import app.logging.Logger

class FlavorListProvider {

    companion object {
        private val devData = byteArrayOf(
        )
        private val unnamedData = byteArrayOf(
        )
        private val prodData = byteArrayOf(
        )
    }

    fun listForFlavor(flavor: String): List<String> {
        // Any flavor name not listed here falls back to an empty byte array.
        val bytes = when (flavor) {
            "dev" -> devData
            "prod" -> prodData
            "" -> unnamedData
            else -> byteArrayOf()
        }
        val decoded = bytes.decodeToString()
        Logger.tagged(
            tag = this::class.simpleName.toString()
        ).d(message = decoded)
        return listOf(decoded)
    }
}
