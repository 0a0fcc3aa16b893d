/*
 * Maps the generated animation resource ids to compile-time constants, so navigation options can
 * name their enter, exit and pop animations from one holder.
 */
package res

import net.landevan.meltalix.R

/** Ids of the navigation animations. */
object AnimResIds {
    const val fadeIn = R.anim.fadeIn
    const val fadeOut = R.anim.fadeOut
    const val fullEnter = R.anim.fullEnter
    const val fullExit = R.anim.fullExit
    const val fullPopEnter = R.anim.fullPopEnter
    const val fullPopExit = R.anim.fullPopExit
    const val popOptionsEnter = R.anim.popOptionsEnter
    const val popOptionsExit = R.anim.popOptionsExit
}
