/*
 * Copies plain text to the clipboard and, on API 32 and lower, shows a confirmation toast
 * throttled to at most one per three seconds.
 */
package app.fetch

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * File-level flag shared by every call; it is false while a toast's 3000 ms cooldown is running.
 */
private var toastEnabled = true

fun copyToClipboard(
    context: Context,
    clipboardManager: ClipboardManager,
    text: String,
    toastMessage: String,
    coroutineScope: CoroutineScope,
    label: String = text
) {
    // The clip label defaults to the copied text itself.
    clipboardManager.nativeClipboard.setPrimaryClip(ClipData.newPlainText(label, text))

    // Only show a Toast for Android 12L (API level 32) and lower.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        if (toastEnabled) {
            coroutineScope.launch {
                Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                toastEnabled = false
                delay(3000L)
                toastEnabled = true
            }
        }
    }
}
