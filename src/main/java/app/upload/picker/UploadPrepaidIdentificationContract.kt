/*
 * Activity result contract that opens the system content picker for identification documents and
 * returns the chosen URIs. The input string becomes the intent type, and the MIME extra narrows
 * picks to JPEG, PNG and PDF. A cancelled pick or a missing result intent yields an empty list.
 * Equality depends only on allowMultiple.
 */
package app.upload.picker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import app.fetch.getIntentUris

class UploadPrepaidIdentificationContract(
    val allowMultiple: Boolean = false,
) : ActivityResultContract<String, List<Uri>>() {
    val baseIntent = Intent(Intent.ACTION_GET_CONTENT)
    val category = Intent.CATEGORY_OPENABLE
    val mimeTypes =
        arrayOf(
            "image/jpeg",
            "image/png",
            "application/pdf",
        )

    /**
     * Restricts the picker to local content and requests read and persistable URI grants.
     */
    override fun createIntent(context: Context, input: String): Intent = baseIntent.apply {
        addCategory(category)
        type = input
        putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    }

    /**
     * Any result code other than RESULT_OK, or a null intent, maps to an empty list rather than
     * null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> =
        if (resultCode != Activity.RESULT_OK) emptyList() else intent?.getIntentUris() ?: emptyList()

    /**
     * Two contracts with the same allowMultiple compare equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadPrepaidIdentificationContract) return false

        return allowMultiple == other.allowMultiple
    }

    override fun hashCode(): Int = allowMultiple.hashCode()

    override fun toString(): String = "UploadPrepaidIdentificationContract(isMultiple=$allowMultiple)"
}
