package app.fetch

import android.content.Context

/** [hasPermissions] with the permissions spread, as the transfer fragment passes them. */
@JvmName("hasPermissionsSpread")
fun Context.hasPermissions(vararg requiredPermissions: String): Boolean =
    hasPermissions(arrayOf(*requiredPermissions))
