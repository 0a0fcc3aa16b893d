package formatting

import app.fetch.replaceDashes as replacedDashes

/** The text with its dashes replaced by newValue (app.fetch's replaceDashes). */
fun String.replaceDashes(newValue: String = " "): String = replacedDashes(this, newValue)
