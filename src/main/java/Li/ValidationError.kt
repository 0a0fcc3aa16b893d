package Li

/** A field's validation error (its message's resource): ui.composable.model.ResourceProvider. */
typealias ValidationError = ui.composable.model.ResourceProvider
