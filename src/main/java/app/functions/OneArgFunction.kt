package app.functions

import errors.BusinessErrorAction

/** A business error action button's click, handed the action it stands for. */
typealias OneArgFunction = (BusinessErrorAction) -> Unit
