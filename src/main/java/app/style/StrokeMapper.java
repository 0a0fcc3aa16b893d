/*
 * Maps integer stroke cap and join codes to Android Paint enums by testing each known constant in
 * turn; an unrecognised code falls back to BUTT for caps and MITER for joins.
 */
package app.style;

import H0.A1_2;
import H0.B1_2;

import android.graphics.Paint;

public abstract class StrokeMapper {
    public static final Paint.Cap toPaintCap(int v) {
        return A1_2.e(v, A1_2.a.a()) ? Paint.Cap.BUTT :
                A1_2.e(v, A1_2.a.b()) ? Paint.Cap.ROUND :
                        A1_2.e(v, A1_2.a.c()) ? Paint.Cap.SQUARE :
                                Paint.Cap.BUTT;
    }

    public static final Paint.Join toPaintJoin(int v) {
        return B1_2.e(v, B1_2.a.b()) ? Paint.Join.MITER :
                B1_2.e(v, B1_2.a.c()) ? Paint.Join.ROUND :
                        B1_2.e(v, B1_2.a.a()) ? Paint.Join.BEVEL :
                                Paint.Join.MITER;
    }
}
