/*
 * Holds a modifier, a q_2 content function and two int flag words as a two-argument p_2 function.
 * invoke treats its arguments as a composer m_2 and an Integer, and forwards them with the stored
 * values to AnimatedSnackbar.applySlot, with null as the first argument.
 */
package app.material;

import androidx.compose.ui.Modifier;

import i9.p_2;
import i9.q_2;

import l0.m_2;

public final class AnimatedSlotLambda implements p_2
{
    public final Modifier modifier;
    public final q_2 content;
    public final int flags;
    public final int changedFlags;


    public AnimatedSlotLambda(final DismissableContent dismissableContent, final Modifier modifier, final q_2 function3,
                              final int flags, final int changedFlags)
    {
        this.modifier = modifier;
        this.content = function3;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2)
    {
        final Object applySlot;
        // A p1 of another type or a non-Integer p2 fails with ClassCastException; a null p2 fails
        // on unboxing.
        applySlot = AnimatedSnackbar.applySlot(null, this.modifier, this.content, this.flags, this.changedFlags,
                                               (m_2) p1, ((Integer) p2).intValue());
        return applySlot;
    }

}
