/*
 * Holds one contact's name, phone number and two display letters.
 */
package app.contacts.select

data class SelectContactUiItem(
    val name: String,
    val phoneNumber: String,
    val initial: String,
    val startLetter: String
)
