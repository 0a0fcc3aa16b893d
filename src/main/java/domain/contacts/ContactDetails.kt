/*
 * Immutable name and phone number pair; data-class equality compares both strings.
 */
package domain.contacts

data class ContactDetails(val name: String, val phoneNumber: String)
