/*
 * Renders the onboarding user permissions screen: a header row with an image and title, above a
 * card that lists permission entries and ends with a continue button. UserPermissionsScreen
 * applies the system bar appearance and hands off to UserPermissionsContent, which registers the
 * side effects and stacks the header and card over the onboarding background. All screen data
 * comes from one State<UserPermissionsUiState>: its userPermissions fill the list, and its onEvent
 * handlers serve the button and the clearing of navigation. A pending onNavigate value in that
 * state and the requests built when an entry is clicked both go out through the same onNavigate
 * callback.
 */
package app.onboarding.userpermissions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.bundleOf
import app.ui.buttons.SpacingTokens
import app.ui.buttons.button
import sideeffect.launchedNonNullWithLifecycle
import ui.composable.model.NavigationRequest
import app.fetch.createFullOptions as buildNavOptions
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import onboarding.onboardingBackgroundScreen
import app.userpermissions.UserPermissionsUiState
import Za.BillDestination
import Za.Dimens
import Za.StringResIds
import app.ui.settings.SettingsUiItem
import ui.compose.layout.SystemBarsAppearance
import app.ui.theme.ColorPalette
import app.ui.theme.ThemeShapes
import app.ui.theme.ThemeSpacing

/**
 * The header is measured first in the parent Column, so fillMaxSize gives the card the height left
 * below the header.
 */
@Composable
private fun UserPermissionsCard(
    uiState: State<UserPermissionsUiState>,
    onNavigate: (NavigationRequest) -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .shadow(elevation = ThemeSpacing.cardElevation, shape = ThemeShapes.cardShape),
        shape = ThemeShapes.cardShape
    ) {
        Column(
            modifier = Modifier
        ) {
            // In a Column, weighted children are measured after unweighted ones. The list
            // therefore takes whatever height the button leaves, so the button stays pinned at the
            // bottom and only the list scrolls.
            LazyColumn(
                modifier = Modifier
                    .weight(1f),
                contentPadding = PaddingValues(top = ThemeSpacing.listTopPadding)
            ) {
                // The leading divider gives the first entry a line above it, and each entry adds
                // its own divider below it. N entries therefore show N+1 dividers.
                item {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = ThemeSpacing.horizontalPadding),
                        color = ColorPalette.divider
                    )
                }
                // The entry itself is not used in the request, so all entries send an identical
                // request; buildNavOptions() is called again on each click.
                items(uiState.value.userPermissions) { entry ->
                    UserPermissionItem(
                        entry = entry,
                        // Every permission entry opens the GDPR consent web page.
                        onClick = {
                            onNavigate.invoke(
                                NavigationRequest(
                                    destination = BillDestination.POST_LOGIN_WEB,
                                    extras = bundleOf(
                                        "postLoginWebType" to PostLoginWebUiType.GDPR_USER_CONSENT
                                    ),
                                    navOptions = buildNavOptions()
                                )
                            )
                        }
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = ThemeSpacing.horizontalPadding),
                        color = ColorPalette.divider
                    )
                }
            }
            // Only the horizontal and bottom system bar insets are applied here, because the outer
            // Column in UserPermissionsContent already pads for the top inset.
            button(
                text = stringResource(StringResIds.userPermissionsButton),
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(
                        WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                    )
                    .padding(
                        start = ThemeSpacing.horizontalPadding,
                        top = ThemeSpacing.itemSpacing,
                        end = ThemeSpacing.horizontalPadding,
                        bottom = ThemeSpacing.horizontalPadding
                    ),
                onClick = uiState.value.onEvent.onContinueClick
            )
        }
    }
}

/**
 * The image and the trailing spacer both take weight 1 with an aspect ratio of 2.82, and the title
 * takes weight 3. For a 500dp content width, the image and spacer are each 100dp wide and about
 * 35.5dp tall, and the title gets the middle 300dp.
 */
@Composable
private fun UserPermissionsHeader() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(ThemeSpacing.horizontalPadding)
    ) {
        Image(
            painter = painterResource(id = Dimens.userPermissionsHeader),
            contentDescription = stringResource(StringResIds.userPermissionsImageDescription),
            modifier = Modifier
                .weight(1f)
                .aspectRatio(2.82f)
        )
        // This is resolved here and not inside the semantics block, because stringResource is
        // composable and that block is not.
        val titleDescription = stringResource(StringResIds.userPermissionsTitleDescription)
        // clearAndSetSemantics replaces the text's own semantics, so accessibility services
        // announce titleDescription instead of the visible title.
        Text(
            text = stringResource(StringResIds.userPermissionsTitle),
            modifier = Modifier
                .weight(3f)
                .padding(top = ThemeSpacing.horizontalPadding, bottom = ThemeSpacing.horizontalPadding)
                .clearAndSetSemantics {
                    contentDescription = titleDescription
                },
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.Center
            ),
        )
        // The spacer has the same size as the image, which keeps the title centred in the row.
        Spacer(
            modifier = Modifier
                .weight(1f)
                .aspectRatio(2.82f)
        )
    }
}

@Composable
private fun UserPermissionsContent(
    uiState: State<UserPermissionsUiState>,
    onNavigate: (NavigationRequest) -> Unit
) {
    // Side effects are registered before the layout, within the same composition.
    SetupSideEffects(uiState, onNavigate)
    onboardingBackgroundScreen {
        // Only the top and horizontal insets are applied here; the bottom inset is handled by the
        // button inside the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(
                    WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
                )
        ) {
            UserPermissionsHeader()
            UserPermissionsCard(uiState, onNavigate)
        }
    }
}

/**
 * This is the public entry point. It calls SystemBarsAppearance with true on each composition,
 * then draws the content.
 */
@Composable
fun UserPermissionsScreen(
    uiState: State<UserPermissionsUiState>,
    onNavigate: (NavigationRequest) -> Unit
) {
    SystemBarsAppearance(true)
    UserPermissionsContent(uiState, onNavigate)
}

/**
 * The value lambda reads uiState.value each time it is evaluated, not once at composition, so
 * later changes to onNavigate are observed. Without the initializeNavigationUiItem call, the
 * handled request would remain set in the state.
 */
@Composable
private fun SetupSideEffects(
    uiState: State<UserPermissionsUiState>,
    onNavigate: (NavigationRequest) -> Unit
) {
    // Forwards a pending navigation and then marks it as handled.
    launchedNonNullWithLifecycle(
        value = { uiState.value.onNavigate },
        onValue = { navigationUiItem ->
            onNavigate.invoke(navigationUiItem)
            uiState.value.onEvent.initializeNavigationUiItem()
        }
    )
}

/**
 * Each entry has two rows: the icon, title and arrow, then the description indented beneath the
 * title. A disabled entry cannot be clicked and shows a blank slot in place of the arrow.
 */
@Composable
private fun UserPermissionItem(
    entry: SettingsUiItem,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .clickable(enabled = entry.enabled, onClick = { onClick() })
            .padding(horizontal = ThemeSpacing.horizontalPadding)
    ) {
        Row(
            modifier = Modifier
                .padding(top = ThemeSpacing.itemTopPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative. Its semantics are cleared, so accessibility services skip
            // it.
            Icon(
                painter = painterResource(entry.iconId),
                contentDescription = "",
                modifier = Modifier
                    .size(SpacingTokens.iconSize)
                    .clearAndSetSemantics {
                    }
            )
            Spacer(modifier = Modifier.width(ThemeSpacing.itemSpacing))
            // weight(1f) lets the title take the width left between the icon slot and the arrow
            // slot.
            Text(
                text = entry.title.build(),
                modifier = Modifier
                    .weight(1f),
                style = MaterialTheme.typography.subtitle1.copy(
                    color = MaterialTheme.colors.onSurface
                ),
            )
            if (entry.enabled) {
                Image(
                    painter = painterResource(Dimens.arrowIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(SpacingTokens.iconSize)
                        .clearAndSetSemantics {
                        }
                )
            } else {
                // The blank spacer matches the arrow's size, so disabled and enabled entries give
                // their titles the same width.
                Spacer(modifier = Modifier.size(SpacingTokens.iconSize))
            }
        }
        Row(
            modifier = Modifier
                .padding(bottom = ThemeSpacing.horizontalPadding)
        ) {
            // This spacer and the next one together equal the icon width plus the gap, which lines
            // the description up under the title.
            Spacer(modifier = Modifier.size(SpacingTokens.iconSize))
            Spacer(modifier = Modifier.width(ThemeSpacing.itemSpacing))
            // contentDescription() is read outside the semantics block. When it returns null, the
            // fallback below sets an empty description.
            val descriptionContentDescription = entry.description.contentDescription()
            Text(
                text = entry.description.build(),
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics {
                        contentDescription = descriptionContentDescription ?: ""
                    },
                style = MaterialTheme.typography.body1.copy(
                    color = MaterialTheme.colors.onSurface
                )
            )
            // The trailing spacer matches the arrow slot, so the description's right edge lines up
            // with the title's.
            Spacer(modifier = Modifier.size(SpacingTokens.iconSize))
        }
    }
}
