/*
 * Maps each contact to exactly one picker row, keeping the list's order and length.
 */
package app.contactdetails

import app.contacts.select.SelectContactUiItem
import domain.contacts.ContactDetails

/**
 * The device's contacts as the picker's rows: the avatar shows the name's initials, the list is
 * grouped under the name's first letter.
 */
class ContactDetailsMapper {

    fun map(contacts: List<ContactDetails>): List<SelectContactUiItem> = contacts.map {
        // The trimmed name is split on runs of whitespace and blanks are dropped, so "  ann  van
        // dyke " gives [ann, van, dyke] and the initial "AV". A blank name gives an empty initial
        // and an empty start letter.
        val words = it.name.trim().split(Regex("\\s+")).filter(String::isNotEmpty)
        SelectContactUiItem(
            name = it.name,
            phoneNumber = it.phoneNumber,
            initial = words.take(2).joinToString("") { word -> word.take(1) }.uppercase(),
            startLetter = it.name.trim().take(1).uppercase()
        )
    }
}
