/*
 * Builds a new q_2 by interpolating the b() and c() parts separately with x1.d_2.b.
 */
package app.ui.interpolation;

public abstract class OffsetLerp {
    public static final q_2 lerp(q_2 start, q_2 stop, float fraction) {
        return new q_2(x1.d_2.b(start.b(), stop.b(), fraction), x1.d_2.b(start.c(), stop.c(), fraction));
    }
}
