package app.ui.theme;

import fonts.FontResources;

import e0.e3_2;

import j1.TextStyle;

import n1.D_2;
import n1.l_2;
import n1.m_2;
import n1.s_2;

import v1.w_2;

public abstract class ThemeTypography {
    /**
     * One family with three weights: accent, body and heading fonts, each bound to its own weight.
     */
    private static final l_2 fontFamily;
    private static final e3_2 typography;

    public static final e3_2 getTypography() {
        return typography;
    }

    static {
        fontFamily = m_2.b(s_2.b(FontResources.accentFont, D_2.e.b(), 0, 0, 12, null), s_2.b(FontResources.bodyFont, D_2.e.d(), 0, 0, 12, null), s_2.b(FontResources.headingFont, D_2.e.a(), 0, 0, 12, null));
        // Positional styles; a null slot keeps the library default, and 12673 marks which
        // arguments were given.
        typography = new e3_2(null,
                new TextStyle(0L, w_2.f(26), D_2.e.a(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, new u1.h_2(u1.h_2.a_2.b.a(), u1.h_2.d_2.b.b(), null), 0, 0, null, 15728601, null),
                new TextStyle(0L, w_2.f(22), D_2.e.a(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, new u1.h_2(u1.h_2.a_2.b.a(), u1.h_2.d_2.b.b(), null), 0, 0, null, 15728601, null),
                new TextStyle(0L, w_2.f(22), D_2.e.b(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, w_2.f(30), null, null, new u1.h_2(u1.h_2.a_2.b.a(), u1.h_2.d_2.b.b(), null), 0, 0, null, 15597529, null),
                new TextStyle(0L, w_2.f(16), D_2.e.a(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, w_2.f(24), null, null, new u1.h_2(u1.h_2.a_2.b.a(), u1.h_2.d_2.b.b(), null), 0, 0, null, 15597529, null),
                new TextStyle(0L, w_2.f(18), D_2.e.d(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, w_2.f(28), null, null, new u1.h_2(u1.h_2.a_2.b.a(), u1.h_2.d_2.b.b(), null), 0, 0, null, 15597529, null),
                new TextStyle(0L, w_2.f(16), D_2.e.d(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, w_2.f(24), null, null, new u1.h_2(u1.h_2.a_2.b.a(), u1.h_2.d_2.b.b(), null), 0, 0, null, 15597529, null),
                null,
                null,
                new TextStyle(0L, w_2.f(14), D_2.e.d(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, w_2.f(24), null, null, new u1.h_2(u1.h_2.a_2.b.a(), u1.h_2.d_2.b.b(), null), 0, 0, null, 15597529, null),
                new TextStyle(0L, w_2.f(12), D_2.e.b(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, new u1.h_2(u1.h_2.a_2.b.a(), u1.h_2.d_2.b.b(), null), 0, 0, null, 15728601, null),
                new TextStyle(0L, w_2.f(16), D_2.e.d(), null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, new u1.h_2(u1.h_2.a_2.b.a(), u1.h_2.d_2.b.b(), null), 0, 0, null, 15728601, null),
                null, null, 12673, null);
    }
}
