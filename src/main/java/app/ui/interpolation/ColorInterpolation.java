/*
 * Interpolates between two p_2 values, choosing a path by whether each endpoint is a c_2, and
 * adjusts packed long colors. orDefault calls the fallback only when the value is NaN.
 */
package app.ui.interpolation;

import H0.g0_2;
import H0.q0_2;
import H0.r0_2;

import j1.L0_2;

public abstract class ColorInterpolation {
    private static final float fallbackIfNaN(float value, kotlin.jvm.functions.Function0 fallback) {
        return !Float.isNaN(value) ? value : ((Number) fallback.invoke()).floatValue();
    }

    public static final p_2 lerp(p_2 start, p_2 stop, float fraction) {
        // Neither endpoint is a c_2, so their h() results are blended with r0_2.h and then
        // wrapped.
        if (!(start instanceof c_2) && !(stop instanceof c_2)) {
            return p_2.a.b(r0_2.h(start.h(), stop.h(), fraction));
        }
        if ((start instanceof c_2) && (stop instanceof c_2)) {
            p_2.a_2 companion = p_2.a;
            return companion.a((g0_2) L0_2.d(((c_2) start).g(), ((c_2) stop).g(), fraction), x1.d_2.b(((c_2) start).e(), ((c_2) stop).e(), fraction));
        }
        // In the mixed case, one c_2 and one not, both endpoints go to L0_2.d whole.
        return (p_2) L0_2.d(start, stop, fraction);
    }

    public static final long multiplyAlpha(long color, float alpha) {
        // A NaN alpha or one of 1 or more returns color unchanged; for example, 1.5 changes
        // nothing.
        return (Float.isNaN(alpha) || alpha >= 1.0f) ? color : q0_2.l(color, q0_2.o(color) * alpha, 0.0f, 0.0f, 0.0f, 14, (Object) null);
    }

    public static final float orDefault(float value, kotlin.jvm.functions.Function0 fallback) {
        return fallbackIfNaN(value, fallback);
    }
}
