package app.ui.buttons

import androidx.constraintlayout.compose.ConstrainScope
import y1.D_2
import y1.s_2
import y1.v_2

internal object ConstrainToParent : Function1<ConstrainScope, Unit> {

    /**
     * Links all four edges to the parent's matching anchors with zero margin and zero bias.
     */
    fun constrainToParent(constrainAs: ConstrainScope) {
        v_2.a(constrainAs.f(), constrainAs.d().e(), 0f, 0f, 6, null)
        v_2.a(constrainAs.a(), constrainAs.d().b(), 0f, 0f, 6, null)
        D_2.b(constrainAs.e(), constrainAs.d().d(), 0f, 0f, 6, null)
        D_2.b(constrainAs.c(), constrainAs.d().c(), 0f, 0f, 6, null)
        val linkTo = s_2.a
        // Both dimensions use the same s_2.a.a() value, so width and height match.
        constrainAs.h(linkTo.a())
        constrainAs.g(linkTo.a())
    }

    override fun invoke(p1: ConstrainScope) {
        constrainToParent(p1)
    }

}
