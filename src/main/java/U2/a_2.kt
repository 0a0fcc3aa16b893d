/*
 * Copies four R.anim ids into compile-time constants a to d, usable wherever Kotlin requires a
 * constant expression.
 */
package U2

import net.landevan.meltalix.R

/**
 * The navigation library's default transition anims (its R.anim, not served): enter, exit, pop
 * enter and pop exit.
 */
object a_2 {
    const val a = R.anim.nav_default_enter_anim
    const val b = R.anim.nav_default_exit_anim
    const val c = R.anim.nav_default_pop_enter_anim
    const val d = R.anim.nav_default_pop_exit_anim
}
