/*
 * Builds a compatibility screen from a single observed UI state: a header, an invoice download
 * prompt and a body whose title, description and buttons come from the state's eligibility value.
 * Below the body's main content it shows the service ID and email, each with its own accessibility
 * description. Navigation is event-style: a lifecycle-aware side effect watches the state's
 * pending destination, hands it to the caller, and then fires the state's onNavigationHandled
 * callback to report it as handled. The state is passed as a State holder and read through value
 * inside each composable, so the reads happen where the values are used.
 */
package esim.lorvevan.compatibility

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.Text
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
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

/**
 * Public entry point; it passes every argument unchanged to the private content composable.
 */
@Composable
internal fun SyroTroCompatibilityScreen(
    uiState: State<SyroTroCompatibilityUiState>,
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
    uiState: State<SyroTroCompatibilityUiState>,
    onDownloadInvoiceIdClick: () -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
) {
    // The destination is passed as a lambda rather than a value, so the effect reads the current
    // uiState.value each time it evaluates it. Inside onNavigate the caller navigates first and
    // the handled event fires after, so the destination is cleared only once navigation has
    // actually been requested. Without the handled call the destination would remain set in the
    // state.
    SetupSideEffects(
        navigationDestination = { uiState.value.navigationDestination },
        onNavigate = { destination ->
            onNavigate(destination)
            // Marks the pending navigation as handled once it has been performed.
            uiState.value.onEvent.onNavigationHandled.invoke()
        },
    )
    // The background comes before statusBarsPadding in the chain, so the colour also fills the
    // area behind the status bar while the children start below it.
    Column(
        modifier = Modifier
            .then(Modifier
                .background(
                    shape = RectangleShape,
                    color = ColorPalette.colorSlot6,
                ),
            ).fillMaxSize().statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        screenHeader(
            text = stringResource(StringResIds.syroTroCompatibilityTitle),
            enableShadow = false,
        )
        DownloadInvoicePrompt(
            serviceId = uiState.value.syroTroCompatibilityUiItem.serviceId,
            onDownloadInvoiceClick = onDownloadInvoiceIdClick,
        )
        // weight(1f) gives the body all the height left in the column after the header and the
        // invoice prompt have been measured.
        SyroTroCompatibilityBody(
            eligibility = uiState.value.syroTroEligibility,
            modifier = Modifier
                .weight(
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
    // Navigation-bar insets are applied here rather than on the column, so only the bottom of the
    // body, where its buttons sit, is kept clear of the system bar. The subtitle, description and
    // both button arguments all come directly from the eligibility value.
    SetupESimContent(
        modifier = modifier
            .windowInsetsPadding(
                insets = WindowInsets.navigationBars,
            )
            .padding(
            horizontal = ThemeSpacing.spacing16,
        ),
        logoPainter = Dimens.compatibilityLogo,
        title = stringResource(StringResIds.syroTroCompatibilityHeading),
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

@Composable
private fun SyroTroCompatibilityInfo(
    serviceId: String,
    email: String,
) {
    // Both descriptions are formatted strings with the raw value as their argument, and the
    // semantics blocks below use them in place of the visible text.
    val emailContentDescription = stringResource(
        StringResIds.syroTroCompatibilityEmailDescription,
        email,
    )
    val serviceIdContentDescription = stringResource(
        StringResIds.syroTroCompatibilityServiceIdDescription,
        serviceId,
    )
    // Three spans for the service ID line: a prefix resource at normal weight and 18sp, the ID
    // itself at 18sp with no weight set, and a suffix resource at normal weight. The normal-weight
    // spans differ from the bold base style passed below, while the ID span leaves weight
    // unspecified.
    val annotatedList = listOf(
        RichTextBuilder.Normal(
            text = TextBuilder.ResourceText(
                resId = StringResIds.syroTroCompatibilityServiceIdPrefix,
            ),
            style = SpanStyle(
                fontWeight = FontWeight.Normal,
                fontSize = 18.sp,
            ),
        ),
        RichTextBuilder.Normal(
            text = TextBuilder.PlainText(text = serviceId),
            style = SpanStyle(
                fontSize = 18.sp,
            ),
        ),
        RichTextBuilder.Normal(
            text = TextBuilder.ResourceText(
                resId = StringResIds.syroTroCompatibilityServiceIdSuffix,
            ),
            style = SpanStyle(
                fontWeight = FontWeight.Normal,
            ),
        ),
    )
    Spacer(
        modifier = Modifier.height(ThemeSpacing.spacing24),
    )
    // mergeDescendants = false keeps this node separate, so its content description is read for
    // this line only rather than for a merged group.
    richTextBuilder(
        modifier = Modifier.fillMaxWidth().semantics(
            mergeDescendants = false,
            properties = { applyAnnotatedDescription(serviceIdContentDescription, this) },
        ),
        word = TextBuilder.ResourceText(
            resId = StringResIds.syroTroCompatibilityServiceIdText,
            params = arrayOf<Any>(serviceId),
        ),
        richTextBuilders = annotatedList,
        style = MaterialTheme.typography
            .bodyLarge.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        ),
    )
    Spacer(
        modifier = Modifier.height(ThemeSpacing.spacing41),
    )
    Text(
        text = stringResource(StringResIds.syroTroCompatibilityNote),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography
            .bodyLarge.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        ),
    )
    Spacer(
        modifier = Modifier.height(ThemeSpacing.spacing41),
    )
    // The email line has one span, which bolds the email text inside the formatted resource
    // string.
    richTextBuilder(
        modifier = Modifier.fillMaxWidth().semantics(
            mergeDescendants = false,
            properties = { applyPlainDescription(emailContentDescription, this) },
        ),
        word = TextBuilder.ResourceText(
            resId = StringResIds.syroTroCompatibilityEmailText,
            params = arrayOf<Any>(email),
        ),
        richTextBuilders = listOf(
            RichTextBuilder.Normal(
                text = TextBuilder.PlainText(text = email),
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                ),
            ),
        ),
        style = MaterialTheme.typography
            .bodyLarge.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        ),
    )
    Spacer(
        modifier = Modifier.height(ThemeSpacing.spacing41),
    )
}

/**
 * The text goes through spaceOutDigits with spaceEvery = 4 before it becomes the content
 * description, so the service ID description is not set verbatim.
 */
private fun applyAnnotatedDescription(text: String, description: SemanticsPropertyReceiver) {
    setContentDescription(
        description,
        spaceOutDigits(
            simStr = text,
            spaceEvery = 4,
        ),
    )
}

/**
 * Sets the email description without spaceOutDigits, unlike the service ID.
 */
private fun applyPlainDescription(text: String, description: SemanticsPropertyReceiver) {
    setContentDescription(
        description,
        text,
    )
}

/**
 * Passes the destination provider to launchedNonNullWithLifecycle. The callback receives the
 * destination as it and forwards it to onNavigate, whose parameter type does not allow null.
 */
@Composable
private fun SetupSideEffects(
    navigationDestination: () -> NavigationDestination?,
    onNavigate: (NavigationDestination) -> Unit,
) = navigationDestination
    .launchedNonNullWithLifecycle {
        onNavigate(it)
    }
