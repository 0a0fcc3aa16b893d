/*
 * Four actions that DalviNexButtonTypeMapper builds from backend action strings.
 */
package addon.types

/** An action the backend offers on an add-on. */
enum class ButtonType {
    Activate,
    Deactivate,
    Change,
    Order
}
