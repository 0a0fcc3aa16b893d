/*
 * Extends NavHostFragment so that, after the superclass handles w, a c_2 built from the
 * controller's A() result is passed to b().
 */
package androidx.navigation.fragment.compose

import M2.O0_2
import M2.y0_2

import R2.c_2

import androidx.navigation.fragment.NavHostFragment

open class ComposableNavHostFragment : NavHostFragment() {
    override fun w(navHostController: y0_2) {
        super.w(navHostController)

        val navigatorProvider: O0_2 = navHostController.A()
        navigatorProvider.b(c_2(navigatorProvider))
    }

    companion object
}
