package esim.prepaid

/** The value shown now; an initial value it started from stays with [EditableValue.ValueWithInitial]. */
val EditableValue.text: String
    get() = when (this) {
        is EditableValue.ValueOnly -> value
        is EditableValue.ValueWithInitial -> value
    }
