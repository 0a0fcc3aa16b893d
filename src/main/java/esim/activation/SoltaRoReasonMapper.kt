/*
 * Maps a reason to a SIM action name; any other reason, or null, gives null.
 */
package esim.activation

class SoltaRoReasonMapper {
    fun toSimAction(reason: String?): String? {
        return when (reason) {
            "activate" -> "replaceSIM"
            "transfer" -> "transferSIM"
            else -> null
        }
    }

    companion object
}
