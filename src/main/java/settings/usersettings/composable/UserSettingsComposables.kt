/*
 * Renders the user settings screen in Compose. It shows a header with close and back actions, then
 * a lazy list with two items: a card of permission rows built from the UI state, and an info block
 * with a link that opens the system app settings. All in-app navigation goes out through the
 * onParentNavigate callback as NavigationRequest values. The help button requests helpFragment,
 * and enabled permission rows request postLoginWebFragment. The context is read once at the top
 * and passed down so the info link can call openAppSettings.
 */
package settings.usersettings.composable

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import app.R
import app.fetch.createFullOptions as defaultNavOptions
import app.fetch.openAppSettings
import app.help.ContentWithHelpButton
import app.ui.buttons.SpacingTokens
import app.ui.buttons.screenHeader
import app.ui.buttons.textButton
import app.ui.settings.SettingsUiItem
import app.ui.settings.UserSettingsUiState
import app.ui.theme.ColorPalette.accentColor
import app.ui.theme.ThemeSpacing.cardElevation
import app.ui.theme.defaultPadding
import app.ui.theme.ThemeSpacing.horizontalPadding
import app.ui.theme.largePadding
import app.ui.theme.lightGray
import app.ui.theme.listBottomPadding
import ui.composable.model.NavigationRequest
import util.model.TextBuilder
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType

/**
 * Public entry point that passes every argument unchanged to UserSettingsContent.
 */
@Composable
fun UserSettingsScreen(
    uiState: State<UserSettingsUiState>,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
) = UserSettingsContent(
    uiState = uiState,
    onCloseClick = onCloseClick,
    onParentNavigate = onParentNavigate,
    onBackClick = onBackClick,
)

@Composable
private fun UserSettingsContent(
    uiState: State<UserSettingsUiState>,
    onCloseClick: () -> Unit,
    onParentNavigate: (NavigationRequest) -> Unit,
    onBackClick: () -> Unit,
) {
    // Read here because buildUserSettingsList is a plain LazyListScope extension, not a
    // composable, so the context must be threaded through as a parameter.
    val context = LocalContext.current
    // A support click always goes to helpFragment through navigateToParent. systemBarsPadding
    // keeps the help button and the whole body out from under the status and navigation bars.
    ContentWithHelpButton(
        onSupportClick = { navigateToParent(onParentNavigate) },
        modifier = Modifier.systemBarsPadding(),
    ) {
        userSettingsContentBody(
            onCloseClick = onCloseClick,
            onBackClick = onBackClick,
            uiState = uiState,
            onParentNavigate = onParentNavigate,
            context = context,
        )
    }
}

@Composable
private fun userSettingsContentBody(
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    uiState: State<UserSettingsUiState>,
    onParentNavigate: (NavigationRequest) -> Unit,
    context: Context,
) {
    Column(modifier = Modifier) {
        screenHeader(
            title = stringResource(R.string.user_settings_title),
            showCloseButton = true,
            onCloseClick = onCloseClick,
            onBackClick = onBackClick,
        )
        // fillMaxSize lets the lightGray background cover all the height below the header.
        // contentPadding adds listBottomPadding of space after the last item.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(lightGray),
            contentPadding = PaddingValues(bottom = listBottomPadding),
        ) {
            buildUserSettingsList(uiState = uiState, onParentNavigate = onParentNavigate, context = context)
        }
    }
}

private fun LazyListScope.buildUserSettingsList(
    uiState: State<UserSettingsUiState>,
    onParentNavigate: (NavigationRequest) -> Unit,
    context: Context,
) {
    // Exactly two fixed items, in this order: the permission card first, then the info block.
    item {
        userPermissionItemsItem(uiState = uiState, onParentNavigate = onParentNavigate)
    }
    item {
        userSettingsInfoItem(context = context)
    }
}

@Composable
private fun userPermissionItemsItem(
    uiState: State<UserSettingsUiState>,
    onParentNavigate: (NavigationRequest) -> Unit,
) {
    // The state is read inside the item's composable, so a new UserSettingsUiState invalidates
    // this item's composition.
    val state = uiState.value
    UserPermissionItems(state.items, onParentNavigate)
}

@Composable
private fun UserPermissionItems(items: List<SettingsUiItem>?, onParentNavigate: (NavigationRequest) -> Unit) {
    // Order matters here. The outer padding comes first so the shadow sits inside the margin.
    // Shadow, clip and background then share the medium shape so the card corners match.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = defaultPadding, top = largePadding, end = defaultPadding, bottom = defaultPadding)
            .shadow(elevation = cardElevation, shape = MaterialTheme.shapes.medium)
            .clip(MaterialTheme.shapes.medium)
            .background(color = MaterialTheme.colors.surface, shape = MaterialTheme.shapes.medium)
    ) {
        // A null list still draws the empty padded, shadowed card, just with no rows in it.
        items?.forEachIndexed { index, item ->
            UserPermissionItem(
                title = item.title,
                description = item.description,
                iconId = item.iconId,
                enabled = item.enabled,
                onParentNavigate = onParentNavigate
            )
            // Dividers go only between rows. For three items, indices 0 and 1 each get one, and
            // index 2 (size - 1) gets none, giving two dividers.
            if (index < items.size - 1) {
                Divider(
                    modifier = Modifier.padding(horizontal = defaultPadding),
                    color = lightGray,
                )
            }
        }
    }
}

@Composable
private fun UserPermissionItem(
    title: TextBuilder,
    description: TextBuilder,
    iconId: Int,
    enabled: Boolean,
    onParentNavigate: (NavigationRequest) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) {
                onParentNavigate(
                    NavigationRequest(
                        destinationId = R.id.postLoginWebFragment,
                        args = bundleOf("postLoginWebType" to PostLoginWebUiType.GDPR_USER_CONSENT),
                        navOptions = defaultNavOptions(),
                    )
                )
            }
            .padding(horizontal = defaultPadding, vertical = defaultPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so screen readers rely on the
        // texts instead.
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(SpacingTokens.iconSize),
        )
        // weight(1f) gives the texts all the width left over after the fixed-size icons, so long
        // text wraps inside the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = defaultPadding)
        ) {
            Text(text = title.build(), style = MaterialTheme.typography.subtitle1)
            // clearAndSetSemantics below replaces the visible description text for screen readers
            // with this value. A null result becomes an empty description through
            // setContentDescriptionOrEmpty.
            val descriptionForAccessibility = description.contentDescription()
            Text(
                text = description.build(),
                modifier = Modifier.clearAndSetSemantics {
                    setContentDescriptionOrEmpty(descriptionForAccessibility, this)
                },
                style = MaterialTheme.typography.body2.copy(lineHeight = 22.sp),
            )
        }
        // The chevron appears only on enabled, clickable rows. Disabled rows end at the text
        // column.
        if (enabled) {
            Box(modifier = Modifier.size(SpacingTokens.iconSize)) {
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    tint = accentColor,
                )
            }
        }
    }
}

@Composable
private fun userSettingsInfoItem(context: Context) {
    // emptySemantics sets no properties itself, so the merged node carries only what the text and
    // the button provide.
    Column(
        modifier = Modifier
            // Merges the info text and the button into one accessibility node.
            .semantics(mergeDescendants = true) { emptySemantics(this) }
            .padding(horizontal = horizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val infoDescription = stringResource(R.string.user_settings_info_content_description)
        // Screen readers announce infoDescription here instead of the visible info string.
        Text(
            text = stringResource(R.string.user_settings_info),
            modifier = Modifier.clearAndSetSemantics { contentDescription(infoDescription) },
            style = MaterialTheme.typography.body2.copy(
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            ),
        )
        // Opens the system app settings using the context captured at the top of the screen.
        textButton(
            text = stringResource(R.string.user_settings_open_app_settings),
            textColor = accentColor,
            textStyle = MaterialTheme.typography.body2.copy(
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            ),
            onClick = {
            context.openAppSettings()
        })
    }
}

/**
 * Ignores its receiver, so the semantics block it runs in adds nothing beyond the merge flag.
 */
private fun emptySemantics(receiver: SemanticsPropertyReceiver) = Unit

/**
 * Assigns the description on the given receiver, turning a null value into an empty description
 * rather than leaving the property unset.
 */
private fun setContentDescriptionOrEmpty(value: String?, receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = value.orEmpty()
}

/**
 * Lets semantics blocks set the description in call form, as the info text does. It assigns the
 * imported contentDescription property.
 */
private fun SemanticsPropertyReceiver.contentDescription(value: String) {
    contentDescription = value
}

/**
 * Unlike the permission rows' request, this one passes no args and no navOptions.
 */
private fun navigateToParent(onParentNavigate: (NavigationRequest) -> Unit) {
    onParentNavigate(NavigationRequest(destinationId = R.id.helpFragment))
}
