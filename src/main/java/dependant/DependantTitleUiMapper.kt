/*
 * Picks a dependant's title: the name, unless it is null or blank, otherwise the msisdn; a blank
 * name with a null msisdn gives an empty string.
 */
package dependant

/** The title a dependant's number goes under: its name, or the number itself when it has none. */
class DependantTitleUiMapper {

    fun map(dependantName: String?, msisdn: String?): String =
        dependantName?.takeIf { it.isNotBlank() } ?: msisdn.orEmpty()
}
