package app.fetch

/** A text followed by what it is, for a screen reader: e.g. "March 2026, title". */
fun appendDescription(text: String, description: String): String = "$text, $description"
