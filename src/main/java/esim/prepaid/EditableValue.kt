/*
 * Holds a string value, either alone or paired with an initial value.
 */
package esim.prepaid

sealed class EditableValue {
    class ValueOnly(val value: String) : EditableValue()

    class ValueWithInitial(val value: String, val initialValue: String) : EditableValue()
}
