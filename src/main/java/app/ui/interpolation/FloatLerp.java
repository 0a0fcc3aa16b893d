/*
 * Interpolates two floats with x1.d_2.b and then passes the result through a_2.c.
 */
package app.ui.interpolation;

public abstract class FloatLerp {
    public static final float lerp(float start, float stop, float fraction) {
        return a_2.c(x1.d_2.b(start, stop, fraction));
    }
}
