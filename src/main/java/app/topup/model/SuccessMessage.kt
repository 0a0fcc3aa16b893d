/*
 * Wraps success text as a StatusMessage whose message is never null.
 */
package app.topup.model

class SuccessMessage(successMessage: String) : StatusMessage(successMessage)
