/*
 * Shows a contact picker that asks for the READ_CONTACTS permission through Accompanist and draws
 * one of four views from the current SelectContactState: loading, a searchable list, an empty
 * message, or a denied banner. SelectContactScreen wraps the permission state into a
 * PermissionStateUiItem, delays contact clicks in a coroutine, and hands everything to
 * SelectContactContent, which picks the view from state.value. Each time the permission status
 * changes, it is sent back through the state's permissionUpdate callback, so the state holder
 * decides what comes next. In the list view, the search text lives in DefaultSelectContact and
 * reaches ContactItems as a query, which filters, sorts and groups the contacts into sections with
 * sticky letter headers.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package selectcontact2

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import banner.localBanner
import banners.BannerAction
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import components.AppTextField
import components.ComponentSizes
import app.ui.buttons.loadingContent
import app.contacts.select.SelectContactState
import app.contacts.select.SelectContactUiItem
import app.fetch.openAppSettings
import app.fetch.spaceOutDigits
import dialogs.DialogHeader
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import modifiers.removeSymmetricPadding
import permission2.PermissionStateUiItem
import Za.StringResIds
import util.model.TextBuilder
import app.ui.theme.ColorPalette.dividerColor
import theme.headerSpacing
import theme.primaryAccent
import app.ui.theme.ColorPalette.secondaryText
import app.ui.theme.ThemeSpacing.spacing16
import app.ui.theme.ThemeSpacing.spacing24
import app.ui.theme.ThemeSpacing.spacing8
import app.ui.theme.ColorPalette.titleText

/**
 * Draws one contact row with a circular initial avatar, then the name and phone number. The whole
 * row takes the click, and the click is forwarded with no arguments.
 */
@Composable
private fun ContactItem(
    item: SelectContactUiItem,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick()
            }.padding(
                horizontal = spacing8,
            ),
        verticalAlignment = Alignment.i(),
    ) {
        // size sets the circle, and wrapContentSize after background centres the letter inside
        // that circle. Semantics are cleared so screen readers skip the decorative initial.
        Text(
            text = item.initial,
            modifier = Modifier
                .size(ComponentSizes.avatar)
                .background(color = primaryAccent, shape = CircleShape)
                .wrapContentSize()
                .clearAndSetSemantics {},
            textAlign = TextAlign.a(),
            style = MaterialTheme.typography.b().copy(
                color = MaterialTheme.colors.g(),
                lineHeight = 18.sp,
                fontWeight = FontWeight.d(),
            ),
        )
        // weight(1f) gives the text column all width left over after the fixed-size avatar.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(spacing16),
            verticalArrangement = Arrangement.e(),
        ) {
            Text(
                text = item.name,
                style = MaterialTheme.typography.j().copy(
                    color = MaterialTheme.colors.e(),
                    lineHeight = 22.sp,
                ),
            )
            Text(
                text = item.phoneNumber,
                modifier = Modifier.clearAndSetSemantics {
                    // The spoken description replaces the raw number with
                    // item.phoneNumber.spaceOutDigits(), while the visible text stays unchanged.
                    contentDescription = item.phoneNumber.spaceOutDigits()
                },
                style = MaterialTheme.typography.a().copy(
                    color = secondaryText,
                    lineHeight = 20.sp,
                ),
            )
        }
    }
}

/**
 * Turns the query and contact list into grouped, sorted sections. Tapping a row hides the soft
 * keyboard, if a controller exists, before passing the item to onContactClick.
 */
@Composable
private fun ContactItems(
    query: String,
    contacts: List<SelectContactUiItem>,
    onContactClick: (SelectContactUiItem) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The list state is remembered, so the scroll position survives recompositions caused by
    // typing in the search field.
    val listState = rememberLazyListState()
    // Contacts whose name matches the query, sorted by name and grouped by their start letter.
    val filteredAndSorted by
        remember(query, contacts) {
            // The remember keys rebuild this whenever query or contacts change. Example: with
            // query "an" and contacts Anna, Bob, Dan, the filter keeps Anna and Dan, and the sort
            // orders them by lowercase name. groupBy then yields one pair per startLetter in
            // first-seen order, so the groups follow the sorted order. An empty query matches
            // every name, so the full list shows.
            derivedStateOf {
                contacts
                    .filter { it.name.contains(query, ignoreCase = true) }
                    .sortedBy { it.name.lowercase(Locale.getDefault()) }
                    .groupBy { it.startLetter }
                    .toList()
            }
        }

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
    ) {
        // Each group emits a sticky header and then its rows, so the letter stays pinned while
        // that group's contacts scroll beneath it.
        filteredAndSorted.forEach { group ->
            stickyHeader {
                Text(
                    text = group.first,
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.n())
                        .padding(start = headerSpacing, top = headerSpacing, bottom = headerSpacing)
                        .clearAndSetSemantics {
                            heading()
                            // Screen readers announce the header as a heading, reading the group
                            // letter followed by a period instead of the plain text.
                            contentDescription = "${group.first}."
                        },
                    style = MaterialTheme.typography.a().copy(color = secondaryText),
                )
                HorizontalDivider(
                    color = dividerColor,
                )
            }

            // The rows have no key, so LazyColumn tracks them by position within the group.
            items(group.second) { item ->
                ContactItem(
                    item = item,
                    onClick = {
                        keyboardController?.hide()
                        onContactClick(item)
                    },
                )
                HorizontalDivider(
                    color = dividerColor,
                )
            }
        }
    }
}

/**
 * Holds the search input as a remembered TextFieldValue, which keeps the cursor and selection, and
 * passes only its text on as the query. The search resets when this composable leaves the
 * composition, for example when the state stops being DefaultGranted.
 */
@Composable
private fun DefaultSelectContact(
    modifier: Modifier = Modifier,
    state: SelectContactState.DefaultGranted,
    onContactClick: (SelectContactUiItem) -> Unit,
) {
    val contacts = state.contacts
    var searchValue by remember { mutableStateOf(TextFieldValue("")) }
    Column(
        modifier = modifier,
    ) {
        SelectContactSearchTextField(
            value = searchValue,
            onValueChange = {
                searchValue = it
            },
        )
        ContactItems(
            query = searchValue.text,
            contacts = contacts,
            onContactClick = onContactClick,
        )
    }
}

/**
 * Shows a full-width info banner whose click is passed straight to onClick.
 */
@Composable
private fun DeniedSelectContact(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    localBanner(
        modifier =
        modifier
            .fillMaxWidth(),
        banner = BannerAction.Kind.Info,
        onClick = { onClick() },
    )
}

/**
 * Centres the "empty" message in all the space available when permission is granted but there are
 * no contacts.
 */
@Composable
private fun EmptySelectContact(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(StringResIds.selectContactEmpty),
        modifier = modifier.fillMaxSize().wrapContentSize(),
        style = MaterialTheme.typography.a().copy(
            color = MaterialTheme.colors.e(),
            lineHeight = 22.sp,
            textAlign = TextAlign.a(),
        ),
    )
}

/**
 * Lays out the dialog header, the loading wrapper and the state-specific body. It also reports
 * each permission status change through CheckContactPermission.
 */
@Composable
private fun SelectContactContent(
    title: TextBuilder,
    state: State<SelectContactState>,
    permission: PermissionStateUiItem,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onContactClick: (SelectContactUiItem) -> Unit,
    onOpenSettings: () -> Unit,
) {
    // isLoading is recomputed only when the state value changes, and it controls whether
    // loadingContent shows its loading view.
    val isLoading = remember(state.value) { state.value is SelectContactState.LoadingState }
    // The callback comes from the current state value, while the effect inside restarts only when
    // the permission status changes.
    CheckContactPermission(
        permissionStatus = permission.status,
        onPermissionUpdate = state.value.permissionUpdate,
    )
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .padding(horizontal = spacing16),
    ) {
        DialogHeader(
            title = title.build(),
            contentDescription = title.toContentDescription(),
            modifier = Modifier.removeSymmetricPadding(spacing16),
            showCloseButton = true,
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
        )
        // loadingContent gives the content lambda a modifier (it), which the inner Column must
        // apply.
        loadingContent(
            modifier = Modifier.fillMaxSize(),
            isLoading = isLoading,
            content = {
                Column(
                    modifier = it,
                ) {
                    Text(
                        text = stringResource(StringResIds.selectContactHeading),
                        modifier = Modifier.padding(bottom = spacing24),
                        style = MaterialTheme.typography.g().copy(color = titleText),
                    )
                    HorizontalDivider(
                        modifier = Modifier.padding(bottom = spacing16),
                        color = dividerColor,
                    )
                    // LoadingState draws nothing here, because the loading view comes from
                    // loadingContent.
                    when (val value = state.value) {
                        is SelectContactState.LoadingState -> {}
                        is SelectContactState.DefaultGranted ->
                            DefaultSelectContact(
                                state = value,
                                onContactClick = onContactClick,
                            )

                        SelectContactState.EmptyGranted ->
                            EmptySelectContact()

                        is SelectContactState.Denied -> {
                            // Trace: on the first click hasAlreadyRequestedPermission is false, so
                            // the system request is launched and onRequested is invoked. On a
                            // later click with the flag true and permission still missing,
                            // settings are opened. If the flag is true but permission is now
                            // granted, the request is launched again.
                            DeniedSelectContact(
                                onClick = {
                                    // Once the permission was requested and is still missing, only the settings can grant it.
                                    if (value.hasAlreadyRequestedPermission &&
                                        !permission.hasAllPermissionGranted
                                    ) {
                                        onOpenSettings()
                                    } else {
                                        permission.onLaunchPermissionRequest.invoke()
                                    }
                                    if (!value.hasAlreadyRequestedPermission) {
                                        value.permissionRequest.onRequested.invoke()
                                    }
                                },
                            )
                        }
                    }
                }
            },
        )
    }
}

/**
 * Public entry point that builds the permission adapter and the callbacks from the Compose
 * context, then delegates to SelectContactContent.
 */
@Composable
fun SelectContactScreen(
    title: TextBuilder,
    uiState: State<SelectContactState>,
    onContactClick: (SelectContactUiItem) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current
    // Reading permissionState.status makes this screen recompose when the permission changes,
    // which rebuilds the PermissionStateUiItem with the new status.
    val permissionState = rememberPermissionState(Manifest.permission.READ_CONTACTS)
    val corScope = rememberCoroutineScope()
    SelectContactContent(
        title = title,
        state = uiState,
        permission =
        PermissionStateUiItem(
            hasAllPermissionGranted = permissionState.status.isGranted,
            status = permissionState.status,
            onLaunchPermissionRequest = {
                permissionState.launchPermissionRequest()
            },
        ),
        onContactClick = {
            corScope.launch {
                // The forward waits 600 milliseconds. The coroutine runs in the composition's
                // scope, so a click is dropped if the screen leaves composition before the wait
                // ends.
                delay(600)
                onContactClick(it)
            }
        },
        onCloseClick = onCloseClick,
        onBackClick = onBackClick,
        onOpenSettings = {
            context.openAppSettings()
        },
    )
}

/**
 * Wraps AppTextField for the contact search. The accessibility editableText is overridden with the
 * spaceOutDigits form of the typed text, while the visible value is kept as entered.
 */
@Composable
private fun SelectContactSearchTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
) {
    AppTextField(
        modifier =
        Modifier.fillMaxWidth().semantics {
            editableText = AnnotatedString(value.text.spaceOutDigits())
        },
        value = value,
        hintRes = StringResIds.selectContactSearchHint,
        keyboardType = KeyboardType.h(),
        colors =
        TextFieldDefaults.textFieldColors(
            textColor = MaterialTheme.colors.e(),
            focusedIndicatorColor = primaryAccent,
            unfocusedIndicatorColor = MaterialTheme.colors.i(),
            focusedLabelColor = primaryAccent,
            cursorColor = MaterialTheme.colors.i(),
            errorCursorColor = MaterialTheme.colors.i(),
            errorIndicatorColor = MaterialTheme.colors.d(),
        ),
        onValueChange = { textFieldValue ->
            onValueChange(textFieldValue)
        },
    )
}

/**
 * The LaunchedEffect is keyed on the status, so it calls onPermissionUpdate once on first
 * composition and again after every status change. It never fires for a recomposition where the
 * status stayed the same.
 */
@Composable
private fun CheckContactPermission(
    permissionStatus: PermissionStatus,
    onPermissionUpdate: (PermissionStatus) -> Unit,
) {
    LaunchedEffect(permissionStatus) {
        onPermissionUpdate(permissionStatus)
    }
}
