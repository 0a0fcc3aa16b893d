/*
 * Supplies two snackbar colors from the MaterialTheme colors read through the composer. Each
 * getter is bracketed by w_2.U and w_2.T when w_2.L() returns true.
 */
package app.material;

import H0.q0_2;

import l0.m_2;
import l0.w_2;

public final class SnackbarDefaults
{
    public static final SnackbarDefaults INSTANCE = new SnackbarDefaults();


    private SnackbarDefaults()
    {
    }

    public final long getBackgroundColor(m_2 composer, int i)
    {
        if(w_2.L())
        {
            w_2.U(1630911716, i, -1, "androidx.compose.material.SnackbarDefaults.<get-backgroundColor> (Snackbar.kt:201)");
        }
        final MaterialTheme materialTheme = MaterialTheme.a;
        // Takes color i() at alpha 0.8 and combines it with n() through H0.r0_2.g.
        final long g = H0.r0_2.g(q0_2.l(materialTheme.a(composer, 6).i(), 0.8F, 0.0F, 0.0F, 0.0F, 14, (Object) null), materialTheme.a(composer, 6).n());
        if(w_2.L())
        {
            w_2.T();
        }
        return g;
    }

    public final long getPrimaryActionColor(m_2 composer, int i)
    {
        if(w_2.L())
        {
            w_2.U(-810329402, i, -1,
                         "androidx.compose.material.SnackbarDefaults.<get-primaryActionColor> (Snackbar.kt:221)");
        }
        final Colors contentColorAt = MaterialTheme.a.a(composer, 6);
        final boolean btns = contentColorAt.o();
        final long b;
        final long q;
        // When o() is true, n() at alpha 0.6 is combined with j(); otherwise k() is returned
        // unchanged.
        if(btns)
        {
            b = contentColorAt.j();
            q = H0.r0_2.g(q0_2.l(contentColorAt.n(), 0.6F, 0.0F, 0.0F, 0.0F, 14, (Object) null), b);
        }
        else
        {
            q = contentColorAt.k();
        }
        if(w_2.L())
        {
            w_2.T();
        }
        return q;
    }


}
