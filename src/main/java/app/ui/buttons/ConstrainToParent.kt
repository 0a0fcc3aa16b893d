/*
 * Constraint block that pins a ConstraintLayout child to all four parent edges and sizes it to
 * fill those constraints, so it covers the whole layout.
 */
package app.ui.buttons

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainToParent : Function1<ConstrainScope, Unit> {

    fun constrainToParent(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // fillToConstraints stretches each dimension between the links made above; without those
        // links it has nothing to span.
        val linkTo = Dimension
        // Both dimensions use the same Dimension value, so width and height match.
        constrainAs.width = linkTo.fillToConstraints
        constrainAs.height = linkTo.fillToConstraints
    }

    override fun invoke(p1: ConstrainScope) {
        constrainToParent(p1)
    }

}
