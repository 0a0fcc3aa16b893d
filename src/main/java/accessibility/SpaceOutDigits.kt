package accessibility

import app.fetch.spaceOutDigits

/** The text with each run of four or more digits spaced out, as screen readers read it digit by digit. */
fun spaceOutDigitsDefault(text: String): String = spaceOutDigits(text)
