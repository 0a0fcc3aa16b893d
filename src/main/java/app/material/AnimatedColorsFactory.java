/*
 * Declares methods that each return an h2_2 for a color role, given boolean state flags, a
 * composer m_2 and an int; four of them also take an E.k_2 source.
 */
package app.material;

import l0.h2_2;
import l0.m_2;

public interface AnimatedColorsFactory
{
    h2_2 rememberBorderColor(boolean z, boolean z2, E.k_2 source, m_2 composer, int i);

    h2_2 rememberColor(boolean p1, m_2 p2, int p3);

    h2_2 rememberContentColor(boolean z, boolean z2, E.k_2 source, m_2 composer, int i);

    h2_2 rememberIconColor(boolean z, m_2 composer, int i);

    h2_2 rememberLabelColor(boolean z, m_2 composer, int i);

    h2_2 rememberTextColor(boolean z, m_2 composer, int i);

    h2_2 rememberThumbColor(boolean z, boolean z2, E.k_2 source, m_2 composer, int i);

    h2_2 rememberTrackColor(boolean z, boolean z2, E.k_2 source, m_2 composer, int i);

}
