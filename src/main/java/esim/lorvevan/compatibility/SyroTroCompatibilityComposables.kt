package esim.lorvevan.compatibility

import A0.e_2
import androidx.compose.foundation.layout.Spacer
import G.l0_2
import androidx.compose.foundation.b_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import e0.L0_2
import e1.f_2
import g1.C_2
import g1.t_2
import h0.W0_2
import j1.J0_2
import j1.c1_2
import l0.h2_2
import n1.D_2
import app.ui.interpolation.j_2
import v1.w_2
import y.v0_2
import app.ui.buttons.richTextBuilder
import app.ui.buttons.screenHeader
import app.fetch.spaceOutDigits
import app.animation.NavigationDestination
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import esim.lorvevan.SyroTroCompatibilityUiState
import esim.lorvevan.SyroTroEligibility
import ui.composable.model.RichTextBuilder
import util.model.TextBuilder
import ui.esim.composable.DownloadInvoicePrompt
import ui.esim.composable.SetupESimContent
import sideeffect.launchedNonNullWithLifecycle
import Za.Dimens
import Za.StringResIds

@Composable
internal fun SyroTroCompatibilityScreen(
    uiState: h2_2<SyroTroCompatibilityUiState>,
    onDownloadInvoiceIdClick: () -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
) {
    SyroTroCompatibilityContent(
        uiState = uiState,
        onDownloadInvoiceIdClick = onDownloadInvoiceIdClick,
        onNavigate = onNavigate,
    )
}

@Composable
private fun SyroTroCompatibilityContent(
    uiState: h2_2<SyroTroCompatibilityUiState>,
    onDownloadInvoiceIdClick: () -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
) {
    // Navigation is driven by state: after navigating, the handled event is sent so the
    // destination can be cleared and is not replayed on the next recomposition or lifecycle
    // restart.
    SetupSideEffects(
        navigationDestination = { uiState.value.navigationDestination },
        onNavigate = { destination ->
            onNavigate(destination)
            // Marks the pending navigation as handled once it has been performed.
            uiState.value.onEvent.onNavigationHandled.invoke()
        },
    )
    Column(
        modifier = l0_2
            .b(b_2
                .b(
                    modifier = l0_2.c(Modifier),
                    color = ColorPalette.colorSlot6,
                ),
            ),
        verticalArrangement = G.f_2.a.i(),
        horizontalAlignment = e_2.a.k(),
    ) {
        screenHeader(
            text = f_2.b(StringResIds.syroTroCompatibilityTitle),
            enableShadow = false,
        )
        DownloadInvoicePrompt(
            serviceId = uiState.value.syroTroCompatibilityUiItem.serviceId,
            onDownloadInvoiceClick = onDownloadInvoiceIdClick,
        )
        // The body takes weight 1f so it fills the space left in the column under the header and
        // invoice prompt.
        SyroTroCompatibilityBody(
            eligibility = uiState.value.syroTroEligibility,
            modifier = Modifier
                .b(
                    weight = 1f,
                ),
        )
    }
}

@Composable
private fun SyroTroCompatibilityBody(
    eligibility: SyroTroEligibility,
    modifier: Modifier,
) {
    // Subtitle, description and button labels all come from eligibility, so this body only lays
    // out whatever the eligibility state supplies.
    SetupESimContent(
        modifier = z_2.p(
            paddingModifier = v0_2.i(
                modifier = modifier,
                insets = v0_2.d(),
            ),
            paddingValue = ThemeSpacing.spacing16,
        ),
        logoPainter = Dimens.compatibilityLogo,
        title = f_2.b(StringResIds.syroTroCompatibilityHeading),
        subtitleResId = eligibility.titleResId,
        description = eligibility.descriptionResId,
        primaryButtonLabel = eligibility.onPrimaryClick,
        secondaryButtonLabel = eligibility.onSecondaryClick,
        verticalMargin = ThemeSpacing.spacing24,
        content = {
            SyroTroCompatibilityInfo(
                serviceId = eligibility.serviceId,
                email = eligibility.email,
            )
        },
    )
}

/**
 * Shows the service-ID and e-mail sentences with a note between them, separated by fixed spacers;
 * both strings are shown as given, with no check for empty values.
 */
@Composable
private fun SyroTroCompatibilityInfo(
    serviceId: String,
    email: String,
) {
    val emailContentDescription = f_2.c(
        StringResIds.syroTroCompatibilityEmailDescription,
        email,
    )
    val serviceIdContentDescription = f_2.c(
        StringResIds.syroTroCompatibilityServiceIdDescription,
        serviceId,
    )
    // Three styled spans for the service-ID sentence: a prefix resource at 18sp, the raw serviceId
    // at 18sp, and a suffix resource. Each span's text is styled where it appears inside the full
    // formatted sentence.
    val annotatedList = listOf(
        RichTextBuilder.Normal(
            text = TextBuilder.ResourceText(
                resId = StringResIds.syroTroCompatibilityServiceIdPrefix,
            ),
            style = J0_2(
                fontWeight = D_2.e.d(),
                fontSize = w_2.f(18),
            ),
        ),
        RichTextBuilder.Normal(
            text = TextBuilder.PlainText(value = serviceId),
            style = J0_2(
                fontSize = w_2.f(18),
            ),
        ),
        RichTextBuilder.Normal(
            text = TextBuilder.ResourceText(
                resId = StringResIds.syroTroCompatibilityServiceIdSuffix,
            ),
            style = J0_2(
                fontWeight = D_2.e.d(),
            ),
        ),
    )
    Spacer(
        modifier = Modifier.height(ThemeSpacing.spacing24),
    )
    // The visible text is the service-ID sentence formatted with serviceId; its accessibility
    // description is replaced by the spaced-digit form built in applyAnnotatedDescription.
    richTextBuilder(
        modifier = t_2.a(
            modifier = Modifier.fillMaxWidth(),
            properties = { applyAnnotatedDescription(serviceIdContentDescription, this) },
        ),
        word = TextBuilder.ResourceText(
            resId = StringResIds.syroTroCompatibilityServiceIdText,
            args = arrayOf(serviceId),
        ),
        richTextBuilders = annotatedList,
        style = c1_2.c(
            type = L0_2.c().a(),
            color = L0_2.a().e(),
            fontWeight = D_2.e.a(),
            align = j_2.b.a(),
            lineHeight = w_2.f(22),
        ),
    )
    Spacer(
        modifier = Modifier.height(ThemeSpacing.spacing41),
    )
    W0_2.j(
        text = f_2.b(StringResIds.syroTroCompatibilityNote),
        modifier = Modifier.fillMaxWidth(),
        style = c1_2.c(
            type = L0_2.c().a(),
            color = L0_2.a().e(),
            align = j_2.b.a(),
            lineHeight = w_2.f(22),
        ),
    )
    Spacer(
        modifier = Modifier.height(ThemeSpacing.spacing41),
    )
    // Same pattern for the e-mail sentence: only the e-mail text itself is restyled, and the
    // description is the plain e-mail string.
    richTextBuilder(
        modifier = t_2.a(
            modifier = Modifier.fillMaxWidth(),
            properties = { applyPlainDescription(emailContentDescription, this) },
        ),
        word = TextBuilder.ResourceText(
            resId = StringResIds.syroTroCompatibilityEmailText,
            args = arrayOf(email),
        ),
        richTextBuilders = listOf(
            RichTextBuilder.Normal(
                text = TextBuilder.PlainText(value = email),
                style = J0_2(
                    fontWeight = D_2.e.a(),
                ),
            ),
        ),
        style = c1_2.c(
            type = L0_2.c().a(),
            color = L0_2.a().e(),
            align = j_2.b.a(),
            lineHeight = w_2.f(22),
        ),
    )
    Spacer(
        modifier = Modifier.height(ThemeSpacing.spacing41),
    )
}

/**
 * Sets the screen-reader description of the service-ID line, with the digits run through
 * spaceOutDigits in groups of 4, so a long ID is read out in short chunks rather than as one large
 * number.
 */
private fun applyAnnotatedDescription(text: String, description: g1.E_2) {
    C_2.d0(
        description,
        spaceOutDigits(
            simStr = text,
            spaceEvery = 4,
        ),
    )
}

/**
 * Sets the e-mail line's screen-reader description as given, with no digit spacing, since an
 * address should be read out unchanged.
 */
private fun applyPlainDescription(text: String, description: g1.E_2) {
    C_2.d0(
        description,
        text,
    )
}

/**
 * Runs onNavigate only when the supplied destination is non-null, under the lifecycle-aware
 * launcher; the lambda is read when the effect runs, so it sees the current state value.
 */
@Composable
private fun SetupSideEffects(
    navigationDestination: () -> NavigationDestination?,
    onNavigate: (NavigationDestination) -> Unit,
) = navigationDestination
    .launchedNonNullWithLifecycle {
        onNavigate(it)
    }
