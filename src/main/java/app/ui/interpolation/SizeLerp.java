/*
 * Creates an s_2 whose b() and c() parts are each interpolated by L0_2.f.
 */
package app.ui.interpolation;

import j1.L0_2;

public abstract class SizeLerp {
    public static final s_2 lerp(s_2 start, s_2 stop, float fraction) {
        return new s_2(L0_2.f(start.b(), stop.b(), fraction), L0_2.f(start.c(), stop.c(), fraction), null);
    }
}
