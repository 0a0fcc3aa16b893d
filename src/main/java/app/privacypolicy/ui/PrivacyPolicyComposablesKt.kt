/*
 * Renders the privacy policy as a sheet: a scrolling list with a heading, the policy title and an
 * external link row, followed by a close button. PrivacyPolicyScreen only forwards to
 * PrivacyPolicyContent, which passes the Context down to the list builders for the link click.
 * Tapping the link opens a web page built from a fixed base plus a path string resource. Tapping
 * close first runs the state's acceptPolicy action, then dismisses the dialog.
 */
package app.privacypolicy.ui

import modifiers.horizontalPadding as edgePadding
import app.fetch.findActivity as getActivity
import app.fetch.openLink as openInBrowser
import Ii.BodyCtaRegular
import app.ui.buttons.button as PrimaryButton
import privacystate.PrivacyPolicyActions
import privacystate.PrivacyPolicyUiState
import Za.DrawableResIds
import Za.StringResIds
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import app.ui.theme.c
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import app.ui.theme.ThemeShapes
import app.ui.theme.ThemeSpacing
import app.ui.theme.a
import app.ui.theme.b
import app.ui.theme.e
import app.ui.theme.f
import app.ui.theme.h
import app.ui.theme.i
import app.ui.theme.k
import app.ui.theme.n

@Composable
fun PrivacyPolicyScreen(uiState: State<PrivacyPolicyUiState>, onCloseDialog: () -> Unit) {
    PrivacyPolicyContent(uiState, onCloseDialog)
}

@Composable
private fun PrivacyPolicyContent(uiState: State<PrivacyPolicyUiState>, onCloseDialog: () -> Unit) {
    // Read during composition so the non-composable link handler can later resolve strings and
    // find the hosting activity.
    val context = LocalContext.current
    // With 0.9f, the column uses 90% of the maximum height constraint rather than the full screen.
    Column(
        modifier = Modifier
            .fillMaxHeight(0.9f)
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.n(), ThemeShapes.sheetShape),
        verticalArrangement = Arrangement.i(),
        horizontalAlignment = Alignment.k(),
    ) {
        // Weight 1f gives the list all the height left after the button is measured, so the button
        // stays below the list while the content scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = ThemeSpacing.spacing16),
        ) {
            buildLazyColumn(context)
        }
        // zIndex 1f draws the button above any overlapping siblings, and its horizontal padding
        // matches the list's contentPadding of spacing16.
        PrimaryButton(
            modifier = Modifier
                .wrapContentWidth(Alignment.b())
                .windowInsetsPadding(WindowInsets.c.only(WindowInsetsSides.f() + WindowInsetsSides.e()))
                .fillMaxWidth()
                .zIndex(1f)
                .padding(horizontal = ThemeSpacing.spacing16, vertical = ThemeSpacing.spacing32),
            text = stringResource(StringResIds.generic_close),
            onClick = {
                onCloseClicked(uiState, onCloseDialog)
            }
        )
    }
}

/**
 * Adds the items in display order: the agreement heading, the policy title, then the link row.
 */
private fun LazyListScope.buildLazyColumn(context: Context) {
    item {
        Text(
            text = stringResource(StringResIds.common_user_agreement_heading),
            modifier = Modifier.padding(
                top = ThemeSpacing.spacing32,
                bottom = ThemeSpacing.spacing12,
            ),
            style = MaterialTheme.typography.h().copy(
                color = MaterialTheme.colorScheme.e()
            ),
        )
    }
    item {
        Text(
            text = stringResource(StringResIds.privacy_policy_title),
            modifier = Modifier.padding(bottom = ThemeSpacing.spacing16),
            style = MaterialTheme.typography.a().copy(
                color = MaterialTheme.colorScheme.e(),
                lineHeight = 24.sp,
            ),
        )
    }
    privacyPolicyLinkItem(context)
}

private fun LazyListScope.privacyPolicyLinkItem(context: Context) {
    item {
        BodyCtaRegular(
            modifier = Modifier.edgePadding(ThemeSpacing.spacing16),
            text = stringResource(StringResIds.privacy_policy_link_desc),
            iconRes = DrawableResIds.ic_external_link,
        ) {
            openPrivacyPolicyUrl(context)
        }
    }
}

/**
 * The path string is appended to the fixed base. If no activity is found from the context, the ?.
 * call skips opening anything.
 */
private fun openPrivacyPolicyUrl(context: Context) {
    context
        .getActivity()
        ?.openInBrowser(
            "https://www.provider.example/" + context.getString(
                PreLoginWebUiType.PRIVACY_POLICY.urlPathRes
            )
        )
}

/**
 * uiState.value is read at click time, so the latest actions are used rather than the ones from
 * the first composition.
 */
private fun onCloseClicked(
    uiState: State<PrivacyPolicyUiState>,
    onCloseDialog: () -> Unit
) {
    // Acceptance runs before dismissal, so closing through this button always invokes
    // acceptPolicy.
    uiState.value.actions.acceptPolicy.invoke()
    onCloseDialog()
}

@Preview
@Composable
private fun PrivacyPolicyScreenPreview() {
    // Preview state with a no-op acceptPolicy, so pressing close only calls empty callbacks.
    val uiState = remember { mutableStateOf(PrivacyPolicyUiState(actions = PrivacyPolicyActions(acceptPolicy = {}))) }
    PrivacyPolicyScreen(uiState = uiState, onCloseDialog = {})
}
