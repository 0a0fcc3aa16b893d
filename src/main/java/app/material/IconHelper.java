/*
 * Draws a painter as an icon with an optional description, modifier and tint, caching its work in
 * the composer m_2. Icon packs per-parameter state into an int and resolves a defaulted modifier
 * or tint. It then builds or reuses a color filter and a semantics lambda, and passes a chain of
 * size rule, painter draw and semantics to a layout call. Finally it registers recomposeIcon so
 * the same arguments can run it again.
 */
package app.material;

import H0.q0_2;

import L0.c_2;

import T8.N_2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.f_2;

import g1.C_2;
import g1.i_2;
import g1.t_2;

import i9.l_2;

import l0.g1_2;
import l0.m_2;
import l0.w_2;

public abstract class IconHelper
{
    private static final Modifier defaultIconModifier = androidx.compose.foundation.layout.E_2.r(Modifier.w_3, v1.h_2.o(24));



    public static final void Icon(final c_2 painter,final String str,Modifier modifier,long j,m_2 composer,final int i,final int i2)
    {
        // i3 keeps one group per parameter under masks 6, 48, 384 and 3072; bits 1, 2, 4 and 8 of
        // i2 flag painter, str, modifier and tint as defaulted.
        int i3=i;
        m_2 scopedComposer=composer.h(-1142959010);
        // Changed-flag bookkeeping for each parameter
        if((i2&1)!=0)
        {
            i3=i|6;
        }
        else if((i&6)==0)
        {
            i3=(scopedComposer.C(painter)?4:2)|i;
        }
        if((i2&2)!=0)
        {
            i3|=48;
        }
        else if((i&48)==0)
        {
            i3|=scopedComposer.V(str)?32:16;
        }
        final int i4=i2&4;
        if(i4!=0)
        {
            i3|=384;
        }
        else if((i&384)==0)
        {
            i3|=scopedComposer.V(modifier)?256:128;
        }
        if((i&3072)==0)
        {
            i3|=(i2&8)==0&&scopedComposer.d(j)?2048:1024;
        }
        // The flag passed is false only when i3 masked with 1171 equals 1170: bit 0 clear and each
        // group at its low code, for example painter 2 + str 16 + modifier 128 + tint 1024 = 1170.
        if(scopedComposer.n((i3&1171)!=1170,i3&1))
        {
            scopedComposer.D();
            if((i&1)!=0&&!scopedComposer.M())
            {
                scopedComposer.J();
                if((i2&8)!=0)
                {
                    i3&=-7169;
                }
            }
            else
            {
                if(i4!=0)
                {
                    modifier=Modifier.w_3;
                }
                if((i2&8)!=0)
                {
                    // A defaulted tint comes from the ContentColor value with the ContentAlpha
                    // float applied; clearing its group to 0 makes the test below consult d(j),
                    // since 0 xor 3072 = 3072, which is above 2048.
                    j=q0_2.l(((q0_2)scopedComposer.H(ContentColor.a())).v(),((Number)scopedComposer.H(ContentAlpha.c())).floatValue(),0.0f,0.0f,0.0f,14,null);
                    i3&=-7169;
                }
            }
            scopedComposer.v();
            if(w_2.L())
            {
                w_2.U(-1142959010,i3,-1,"androidx.compose.material.Icon (Icon.kt:134)");
            }
            // A tint group of 2048 forces z; a group of 1024 gives 1024 xor 3072 = 2048, which is
            // not above 2048, so z stays false and the cached filter is kept unless A() returns
            // m_2.a.a().
            boolean z=(((i3&7168)^3072)>2048&&scopedComposer.d(j))||(i3&3072)==2048;
            Object colorFilterValue=scopedComposer.A();
            if(z||colorFilterValue==m_2.a.a())
            {
                // An unspecified tint means no color filter
                if(q0_2.n(j,q0_2.b.f()))
                {
                    colorFilterValue=null;
                }
                else
                {
                    colorFilterValue=ColorFilter.a_2.b(ColorFilter.b,j,0,2,null);
                }
                scopedComposer.s(colorFilterValue);
            }
            final ColorFilter colorFilter=(ColorFilter)colorFilterValue;
            Modifier semantics;
            if(str!=null)
            {
                scopedComposer.W(609231686);
                final Modifier.a_2 companion=Modifier.w_3;
                z=(i3&112)==32;
                Object semanticsBlock=scopedComposer.A();
                if(z||semanticsBlock==m_2.a.a())
                {
                    semanticsBlock=(l_2)receiver->iconSemantics(str,(g1.E_2)receiver);
                    scopedComposer.s(semanticsBlock);
                }
                semantics=t_2.d(companion,false,(l_2)semanticsBlock,1,null);
                scopedComposer.Q();
            }
            else
            {
                scopedComposer.W(609390468);
                scopedComposer.Q();
                semantics=Modifier.w_3;
            }
            androidx.compose.foundation.layout.h_2.b(androidx.compose.ui.draw.d_2.b(applyIconSize(f_2.f(modifier),painter),painter,false,null,X0.f_2.a.c(),0.0f,colorFilter,22,null).h1(semantics),scopedComposer,0);
            if(w_2.L())
            {
                w_2.T();
            }
        }
        else
        {
            scopedComposer.J();
        }
        // modifier and j are copied to finals because both may have been reassigned above; the
        // registered lambda re-enters Icon with these resolved values through recomposeIcon, which
        // sets bit 0 of i.
        final l0.B1_2 scopeUpdateScope=scopedComposer.k();
        if(scopeUpdateScope!=null)
        {
            final Modifier finalModifier=modifier;
            final long finalJ=j;
            scopeUpdateScope.a((given0,given1)->recomposeIcon(painter,str,finalModifier,finalJ,i,i2,(m_2)given0,(Integer)given1));
        }
    }

    private static final N_2 iconSemantics(final String str, final g1.E_2 receiver)
    {
        C_2.d0(receiver,str);
        C_2.n0(receiver,i_2.b.e());
        return N_2.a;
    }

    private static final N_2 recomposeIcon(final c_2 painter, final String str, final Modifier modifier, final long j, final int i, final int i2, final m_2 composer, final int i3)
    {
        Icon(painter,str,modifier,j,composer,g1_2.a(i|1),i2);
        return N_2.a;
    }

    // Falls back to the default icon size when the painter has no usable intrinsic size
    private static final Modifier applyIconSize(final Modifier modifier, final c_2 painter)
    {
        return modifier.h1(!G0.k_2.f(painter.k(),G0.k_2.b.a())&&!isInfiniteSize(painter.k())?Modifier.w_3:IconHelper.defaultIconModifier);
    }

    /**
     * The long holds two float bit patterns, high 32 bits then low 32. It returns true only when
     * both are infinite, so a size with one finite side keeps the painter's own size.
     */
    private static final boolean isInfiniteSize(final long j)
    {
        return Float.isInfinite(Float.intBitsToFloat((int)(j>>32)))&&Float.isInfinite(Float.intBitsToFloat((int)(j&4294967295L)));
    }


}
