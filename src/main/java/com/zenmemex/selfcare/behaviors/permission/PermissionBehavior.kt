/*
 * Checks and requests runtime permissions for whichever fragment or activity is attached. Callers
 * attach a host before use and detach it when the host goes away, so no reference is kept past
 * that point. When both are attached, the fragment wins for checks and requests.
 */
package com.zenmemex.selfcare.behaviors.permission

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat

class PermissionBehavior {
    private var fragment: Fragment? = null

    fun attach(fragment: Fragment) {
        this.fragment = fragment
    }

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun detach() {
        this.fragment = null
        this.activity = null
    }

    private var activity: Activity? = null



    @TargetApi(23)
    fun hasPermission(permission: String): Boolean {
        val fragment = this.fragment
        // With no host, or a fragment without a context, ctx is null and the check reports false.
        val ctx: Context? = if (fragment != null) fragment.context else activity
        return ctx != null && ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun needsRuntimePermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    @TargetApi(23)
    fun requestPermission(permission: String, requestCode: Int) {
        // The activity is used only when no fragment is attached; with no host the request is
        // dropped.
        fragment?.requestPermissions(arrayOf(permission), requestCode)
                ?: activity?.requestPermissions(arrayOf(permission), requestCode)
    }


    companion object {
        /**
         * Request codes that tell which permission a result belongs to.
         */
        const val PERMISSION_ACCESS_FINE_LOCATION = 0
        const val PERMISSION_RECEIVE_SMS = 1
        const val PERMISSION_WRITE_EXTERNAL_STORAGE = 2
    }
}
