package textformat

/** The text with its dashes read as spaces (app.fetch's replaceDashes). */
fun String.replaceDashes(): String = app.fetch.replaceDashes(this)
