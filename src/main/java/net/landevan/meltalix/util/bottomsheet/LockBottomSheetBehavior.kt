/*
 * Bottom sheet behavior, created from layout attributes, that differs from BottomSheetBehavior
 * only in never consuming pre-fling events from nested scrolling children.
 */
package net.landevan.meltalix.util.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LockBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // The sheet never handles a fling before the nested scrolling child.
    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float): Boolean {
        return false
    }
}
