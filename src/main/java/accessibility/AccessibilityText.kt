package accessibility

/** The text as a screen reader reads it (app.util's toAccessibilityText). */
fun accessibilityText(text: String): String = app.util.toAccessibilityText(text)
