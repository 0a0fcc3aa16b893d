package extensions

import android.net.Uri

/** The link's scheme and host, as a DeepLink's uri is written: "exampleapp://payment" for "exampleapp://payment?status=SUCCESS". */
fun Uri.toDeepLinkUri(): String = "$scheme://$host"
