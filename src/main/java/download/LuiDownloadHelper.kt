/*
 * Both instance and callback are plain mutable fields that start null; @JvmField exposes them
 * directly as Java fields, with no getters or setters.
 */
package download

/**
 * Holds the callback that the LUI download launcher tells the profile download's outcome to; one
 * instance for the process.
 */
class LuiDownloadHelper {

    interface Callback {
        fun onSuccess()
        fun onError(error: String)
    }

    @JvmField
    var callback: Callback? = null

    companion object {
        @JvmField
        var instance: LuiDownloadHelper? = null
    }
}
