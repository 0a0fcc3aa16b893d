/*
 * Lists two languages, each paired with a short code string.
 */
package net.landevan.meltalix.domain.settings.local.language.entity

import androidx.annotation.Keep

@Keep
enum class LanguageResult(val value: String) {
    ENGLISH(value = "en"),
    GREEK(value = "el")
}
