/*
 * Sealed, so a when over Plain and Duration needs no else branch; Duration keeps value and unit
 * apart for separate styling.
 */
package esim.prepaid

/**
 * A prepaid eSIM package's validity as its card shows it: a text as it stands, or a duration whose
 * unit is shown lighter than its value.
 */
sealed class PrepaidESimValidity {
    class Plain(val text: String) : PrepaidESimValidity()

    class Duration(val value: String, val unit: String) : PrepaidESimValidity()
}
