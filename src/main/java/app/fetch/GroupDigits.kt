package app.fetch

/** Splits each run of digits into groups of chunkSize from its start, with a space between groups: "0791234567" -> "079 123 456 7". */
fun String.groupDigits(chunkSize: Int): String =
    "\\d+".toRegex().replace(this) { match -> match.value.chunked(chunkSize).joinToString(" ") }
