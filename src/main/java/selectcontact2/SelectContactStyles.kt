/*
 * Maps single-letter accessors onto Material typography, colour, alignment and keyboard values,
 * and adapts the picker's state types: property aliases expose state callbacks, and a factory
 * builds PermissionStateUiItem from an Accompanist PermissionStatus. The file-wide opt-in is
 * needed because isGranted and shouldShowRationale belong to the experimental permissions API.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package selectcontact2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import app.contacts.select.SelectContactDeniedUiEvent
import app.contacts.select.SelectContactState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import permission2.PermissionStateUiItem

/** The contact picker's text styles, colours and alignments, read under their short names. */
internal fun Typography.a(): TextStyle = body1

internal fun Typography.b(): TextStyle = button

internal fun Typography.g(): TextStyle = subtitle1

internal fun Typography.j(): TextStyle = body2

internal fun Colors.d(): Color = error

internal fun Colors.e(): Color = onSurface

internal fun Colors.g(): Color = surface

internal fun Colors.i(): Color = onBackground

/**
 * n returns surface, the same slot as g, so both follow any change to the surface colour.
 */
internal fun Colors.n(): Color = surface

/**
 * Vertical alignment for use in a Row, centring children on the cross axis.
 */
internal fun Alignment.Companion.i(): Alignment.Vertical = CenterVertically

/**
 * Arrangement.Center works on either axis, so the same value serves rows and columns.
 */
internal fun Arrangement.e(): Arrangement.HorizontalOrVertical = Arrangement.Center

internal fun TextAlign.Companion.a(): TextAlign = Center

internal fun FontWeight.Companion.d(): FontWeight = Medium

internal fun KeyboardType.Companion.h(): KeyboardType = Text

/** Every state hands the permission's status on to the view model. */
internal val SelectContactState.permissionUpdate: (PermissionStatus) -> Unit get() = onPermissionUpdate

/** The denied state's callbacks: the status update and the record that the permission was asked. */
internal val SelectContactState.Denied.permissionRequest: SelectContactDeniedUiEvent get() = onEvent

internal val SelectContactDeniedUiEvent.onRequested: () -> Unit get() = updatePermissionRequested

/**
 * The permission's state as the picker builds it; whether it is granted is read back from the status
 * ([hasAllPermissionGranted]), which the picker passes as its first value.
 */
@Suppress("UNUSED_PARAMETER")
internal fun PermissionStateUiItem(
    hasAllPermissionGranted: Boolean,
    status: PermissionStatus,
    onLaunchPermissionRequest: () -> Unit,
): PermissionStateUiItem = PermissionStateUiItem(
    shouldShowRationale = status.shouldShowRationale,
    status = status,
    onLaunchPermissionRequest = onLaunchPermissionRequest,
)

/**
 * Read from status on every access, so it cannot disagree with the status the item holds;
 * isGranted is true only for PermissionStatus.Granted.
 */
internal val PermissionStateUiItem.hasAllPermissionGranted: Boolean get() = status.isGranted
