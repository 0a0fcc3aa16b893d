/*
 * Text style whose shader comes from the colour held in colorState. shaderState is built from a
 * lambda that calls resolveShader, which reads getColorValue and asks source for a shader.
 * updateDrawState first applies strokeWidth to the paint through j_2.a and then sets the paint's
 * shader from shaderState. setColorValue is the only way to change the colour after construction.
 */
package app.style;

import G0.k_2;

import H0.u1_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import l0.C0_2;
import l0.U1_2;
import l0.h2_2;

import r1.j_2;

/// A [CharacterStyle] that sets the text paint's shader, created by a [u1_2]
/// from the stored value, and applies the given float to the paint.
public final class ColorShaderSpan extends CharacterStyle implements UpdateAppearance {
    private final u1_2 source;
    private final float strokeWidth;
    @NonNull
    private final C0_2 colorState;
    @NonNull
    private final h2_2 shaderState;

    public ColorShaderSpan(@NonNull u1_2 source, float strokeWidth) {
        this.source = source;
        this.strokeWidth = strokeWidth;
        this.colorState = U1_2.i(k_2.c(k_2.b.a()), null, 2, null);
        this.shaderState = U1_2.d(() -> resolveShader(this));
    }

    @Nullable
    private static Shader resolveShader(@NonNull ColorShaderSpan span) {
        // When the colour equals this fixed constant, or k_2.k reports true, no shader is built
        // and the paint's shader is cleared to null.
        if (span.getColorValue() == 9205357640488583168L || k_2.k(span.getColorValue())) return null;
        return span.source.b(span.getColorValue());
    }

    public final long getColorValue() {
        return ((k_2) colorState.getValue()).m();
    }

    public final void setColorValue(long v) {
        colorState.setValue(k_2.c(v));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint tp) {
        j_2.a(tp, strokeWidth);
        tp.setShader((Shader) shaderState.getValue());
    }
}
