/*
 * Holds one destination-created action and lets a screen fetch it through peek, to call later.
 */
package esimconfirmation

/**
 * What a confirmation screen runs once its destination is created, with the product id it shows;
 * [peek] hands the action to the screen without running it.
 */
class CreateDestinationCallback(private val onCreateDestination: (String?) -> Unit) {
    fun peek(): (String?) -> Unit = onCreateDestination
}
