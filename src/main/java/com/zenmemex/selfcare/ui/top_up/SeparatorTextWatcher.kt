/*
 * Regroups a text field's content after each edit and hands the result to the subclass only when
 * grouping changed it.
 */
package com.zenmemex.selfcare.ui.top_up

import android.text.Editable
import android.text.TextWatcher

/**
 * Groups the typed text in blocks of [groupSize] joined by [separator] ("1234-5678-9"), and hands
 * the grouped text back when it differs from what is shown.
 */
abstract class SeparatorTextWatcher(private val separator: Char, private val groupSize: Int) : TextWatcher {

    abstract fun onAfterTextChanged(text: String)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        // Old separators are removed first, so an edit inside a group regroups the whole text.
        // With '-' and 4, "1234-56785" becomes "123456785", then "1234-5678-5". groupSize must be
        // above zero or chunked throws.
        val grouped = text.replace(separator.toString(), "").chunked(groupSize).joinToString(separator.toString())
        // Empty or already grouped text gives no callback. If the subclass writes the grouped text
        // back, the next pass stops here.
        if (grouped != text) {
            onAfterTextChanged(grouped)
        }
    }
}
