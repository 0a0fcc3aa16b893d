/*
 * Three cases, so a when over them must cover each one.
 */
package domain

/** What the customer does with an add-on. */
enum class AddonDetailsType {
    Activate,
    Change,
    Deactivate
}
