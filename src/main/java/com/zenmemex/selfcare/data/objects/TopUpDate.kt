/*
 * Groups the two Int constants TYPE_FROM and TYPE_UNTIL under a source-only IntDef.
 */
package com.zenmemex.selfcare.data.objects

import android.support.annotation.IntDef

object TopUpDate {

    const val TYPE_FROM = 1

    const val TYPE_UNTIL = 2

    @IntDef(TYPE_FROM, TYPE_UNTIL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

}
