/*
 * Draws the restricted account screen as a sheet with rounded top corners. The public entry point
 * binds the view model's close and action handlers. The private content then lays out a header
 * with a close button, an image, a title and a column of action buttons. Each button passes its
 * action back through onAction, which reaches the view model's onActionClick. The list holds only
 * email login, so no separator is ever drawn.
 */
package restricted

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.buttons.button
import dialogs.DialogHeader
import ui.composable.removeSymmetricPadding
import net.landevan.meltalix.ui.composable.noRippleClickable
import net.landevan.meltalix.ui.products.account.restricted.RestrictedAccountViewModel
import app.login.method.LoginMethod as RestrictedAccountAction
import Za.Dimens
import Za.StringResIds
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeSpacing
import app.ui.theme.a
import app.ui.theme.e

@Composable
@Suppress("FunctionNaming")
fun RestrictedAccountScreen(
    viewModel: RestrictedAccountViewModel
) {
    // Keying remember on viewModel gives the content the same lambda instances across
    // recompositions until the view model changes.
    RestrictedAccountContent(
        closeClick = remember(viewModel) { viewModel::onCloseClick },
        onAction = remember(viewModel) { viewModel::onActionClick }
    )
}

@Composable
private fun RestrictedAccountContent(
    closeClick: () -> Unit,
    onAction: (RestrictedAccountAction) -> Unit,
) {
    // The surface fills the width and rounds only its top corners by spacing8.
    Surface(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .noRippleClickable(),
        shape = RoundedCornerShape(topStart = ThemeSpacing.spacing8, topEnd = ThemeSpacing.spacing8)
    ) {
        Column(
            modifier = Modifier.Companion
                .verticalScroll(rememberScrollState())
                .padding(
                    start = ThemeSpacing.spacing16,
                    end = ThemeSpacing.spacing16,
                    bottom = ThemeSpacing.spacing32
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.CenterHorizontally
        ) {
            // The header gets null as its first argument and the sheet's close callback;
            // removeSymmetricPadding takes the same spacing16 as the column's horizontal padding.
            DialogHeader(
                null,
                onCloseClick = closeClick,
                modifier = Modifier.Companion
                    .removeSymmetricPadding(ThemeSpacing.spacing16)
            )

            // The image is 35% of the incoming max height, and aspectRatio(1f) makes its width
            // match, so it is square. Clearing semantics with an empty block hides it from
            // accessibility services, which fits the null contentDescription.
            Image(
                modifier = Modifier.Companion
                    .fillMaxHeight(0.35f)
                    .aspectRatio(1f)
                    .padding(bottom = ThemeSpacing.spacing16)
                    .clearAndSetSemantics { },
                painter = painterResource(id = Dimens.restricted_account_image),
                contentDescription = null
            )
            // The title copies typography a() with color e() and a 22sp line height.
            Text(
                text = stringResource(id = StringResIds.restricted_account_title),
                modifier = Modifier.Companion.padding(bottom = ThemeSpacing.spacing28),
                textAlign = TextAlign.a(),
                style = MaterialTheme.typography.a().copy(
                    color = MaterialTheme.colors.e(),
                    lineHeight = 22.sp
                )
            )
            RestrictedAccountButtons(
                accounts = listOf(RestrictedAccountAction.EmailLogin),
                onAction = onAction
            )
        }
    }
}

@Composable
private fun RestrictedAccountButtons(
    accounts: List<RestrictedAccountAction>,
    onAction: (RestrictedAccountAction) -> Unit,
) {
    // The separator goes only between buttons, never before the first one. For example, a two-item
    // list draws button, separator, button.
    accounts.forEachIndexed { index, account ->
        if (index != 0) {
            Text(
                text = stringResource(id = StringResIds.restricted_account_separator),
                modifier = Modifier.Companion.padding(ThemeSpacing.spacing8),
                style = MaterialTheme.typography.a()
            )
        }
        // The label is loaded as a string resource from account.code, and a click passes that same
        // account to onAction.
        button(
            text = stringResource(id = account.code),
            modifier = Modifier.Companion.fillMaxWidth(),
            backgroundColor = ColorPalette.colorSlot1,
            onClick = { onAction(account) }
        )
    }
}
