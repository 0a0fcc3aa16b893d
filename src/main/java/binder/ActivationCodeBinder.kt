package binder

import android.os.Binder

/** The binder the LPA's activation-code service hands to the clients that bind to it. */
abstract class ActivationCodeBinder : Binder()
