package belsatra

import E0.a
import E0.b
import L.B_2
import L.Q_2
import L.h0_2
import O.g_2
import U8.o0
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.simtype2.ESimBenefit
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import e0.L0_2
import e0.d3_2
import e1.f_2
import g1.C_2
import g1.E_2
import g1.a
import g1.d
import g1.i_2
import layout.PagerIndicator
import n1.D_2
import v1.w_2
import y.O_2

@Composable
@Suppress("FunctionName")
/**
 * Horizontally paged eSIM benefits inside a rounded card, with a page indicator below the pager.
 */
internal fun ESimHorizontalPager(
    pages: List<ESimBenefit>,
    modifier: Modifier = Modifier,
) {
    val pagerState =
        h0_2.n(
            pageCount = { pageCount(pages) },
        )
    // Spacing, corner clipping and background are applied in this order before focusable, so the
    // background fills the clipped card shape.
    val cardModifier =
        modifier
            .b(
                ThemeSpacing.spacing4,
                L0_2.a.b().b(),
            ).a(g_2.e(ThemeSpacing.spacing6))
            .background(L0_2.a.a().n())
            .focusable()

    Column(
        modifier = cardModifier,
        verticalArrangement = G.f_2.a.i(),
        horizontalAlignment = A0.e_2.a.g(),
    ) {
        B_2.g(
            state = pagerState,
            modifier =
                Modifier
                    .animateContentSize()
                    .d {
                        C_2.n0(this, i_2.b.b())
                    },
        ) { index ->
            pagerPage(pages, index)
        }
        PagerIndicator(
            pagerState = pagerState,
            modifier =
                Modifier
                    .padding(
                        top = ThemeSpacing.spacing24,
                        bottom = ThemeSpacing.spacing24,
                    ),
            activeColor = ColorPalette.indicatorColor,
        )
    }
}

/**
 * The pager reads this lambda for its page count, so it follows the current list; an empty list
 * gives zero pages and nothing is drawn in the pager.
 */
private fun pageCount(pages: List<ESimBenefit>): Int = pages.size

@Composable
private fun Q_2.pagerPage(
    pages: List<ESimBenefit>,
    index: Int,
) {
    // Pages are looked up by index with a null result rather than a throw, so an index past the
    // end of a shrunken list renders an empty page instead of crashing.
    val page = pages.o0(index)
    if (page != null) {
        ESimPageItem(page)
    }
}

@Composable
@Suppress("FunctionName")
private fun ESimPageItem(
    item: ESimBenefit,
    modifier: Modifier = Modifier,
) {
    // Accessibility descriptions, read instead of the visible texts
    val title = f_2.b(item.titleRes)
    val body = f_2.b(item.bodyRes)
    Column(
        modifier = modifier.padding(ThemeSpacing.spacing8),
        verticalArrangement = G.f_2.a.p(ThemeSpacing.spacing20),
        horizontalAlignment = A0.e_2.a.g(),
    ) {
        // The image passes null as its description and its modifier ends with an empty semantics
        // block, so the spoken text comes only from the two text elements.
        O_2.c(
            e1.c_2.c(item.imageRes),
            null,
            Modifier
                .g(0.5f)
                .padding(bottom = ThemeSpacing.spacing24)
                .aspectRatio(1f)
                .a { },
        )
        d3_2.j(
            modifier =
                Modifier
                    .a {
                        // The title string is set as the semantics description of the headline, so
                        // screen readers announce it rather than the visible headline text.
                        setPageDescription(title)
                    },
            text = f_2.b(item.headlineRes),
            color = ColorPalette.colorSlot5,
            textAlign = u1.j_2.b.a(),
            style =
                L0_2.a
                    .c()
                    .f()
                    .c(
                        fontWeight = D_2.e.a(),
                        lineHeight = w_2.f(30),
                    ),
        )
        d3_2.j(
            modifier =
                Modifier
                    .a {
                        // The body string replaces the visible detail text for screen readers in
                        // the same way as the title does for the headline.
                        setContentDescription(body)
                    },
            text = f_2.b(item.detailRes),
            color = ColorPalette.colorSlot5,
            textAlign = u1.j_2.b.a(),
            minLines = 2,
            style =
                L0_2.a
                    .c()
                    .a()
                    .c(
                        lineHeight = w_2.f(22),
                    ),
        )
    }
}

private fun E_2.setContentDescription(description: String) {
    C_2.d0(this, description)
}

private fun E_2.setPageDescription(description: String) {
    C_2.d0(this, description)
}
