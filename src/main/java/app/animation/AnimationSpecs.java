package app.animation;

import androidx.compose.animation.f_2;
import androidx.compose.animation.h_2;
import androidx.compose.animation.j_2;

import v1.n_2;

import w.L1_2;
import w.l_2;

/**
 * Shared enter and exit transitions; every slide runs 200 ms with zero delay and the same easing.
 */
public abstract class AnimationSpecs {
    private static final h_2 slideInSpec;
    private static final j_2 slideInTransition;
    private static final h_2 slideOutSpec;
    private static final j_2 slideOutTransition;
    private static final h_2 fadeInSpec;
    private static final j_2 fadeOutSpec;

    public static final h_2 getSlideInSpec() {
        return slideInSpec;
    }

    public static final j_2 getSlideInTransition() {
        return slideInTransition;
    }

    public static final h_2 getSlideOutSpec() {
        return slideOutSpec;
    }

    public static final j_2 getSlideOutTransition() {
        return slideOutTransition;
    }

    public static final h_2 getFadeInSpec() {
        return fadeInSpec;
    }

    public static final j_2 getFadeOutSpec() {
        return fadeOutSpec;
    }

    static {
        n_2.a_2 easing = n_2.b;

        // Enters from the right: the offset equals the full width, e.g. 1080 px wide starts at x =
        // 1080.
        slideInSpec = f_2.C(l_2.j(0.0F, 200.0F, n_2.c(L1_2.e(easing)), 1, null), fullWidth -> slideInOffset((Integer) fullWidth));
        // Exits to the left: the offset is minus the full width, e.g. 1080 becomes -1080.
        slideInTransition = f_2.F(l_2.j(0.0F, 200.0F, n_2.c(L1_2.e(easing)), 1, null), fullWidth -> slideOutOffset((Integer) fullWidth));
        // Mirror of slideInSpec, entering from the left at minus the full width.
        slideOutSpec = f_2.C(l_2.j(0.0F, 200.0F, n_2.c(L1_2.e(easing)), 1, null), fullWidth -> negateSlideOutSpecOffset((Integer) fullWidth));
        // Mirror of slideInTransition, exiting to the right at plus the full width.
        slideOutTransition = f_2.F(l_2.j(0.0F, 200.0F, n_2.c(L1_2.e(easing)), 1, null), fullWidth -> identitySlideOutOffset((Integer) fullWidth));
        // Fade starts from alpha 0 with default timing.
        fadeInSpec = f_2.o(l_2.l(0, 0, null, 6, null), 0.0F, 2, null);
        fadeOutSpec = f_2.q(l_2.l(0, 0, null, 6, null), 0.0F, 2, null);
    }

    private static final int slideInOffset(int fullWidth) {
        return fullWidth;
    }

    private static final int slideOutOffset(int fullWidth) {
        return -fullWidth;
    }

    private static final int negateSlideOutSpecOffset(int fullWidth) {
        return -fullWidth;
    }

    private static final int identitySlideOutOffset(int fullWidth) {
        return fullWidth;
    }
}
