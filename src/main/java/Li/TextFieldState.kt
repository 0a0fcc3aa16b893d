package Li

/** A text field's state: ui.composable.model.TextFieldState. */
typealias TextFieldState = ui.composable.model.TextFieldState
