/*
 * Shows the splash screen from a SplashUiState held in a State, so any change to that state
 * recomposes the screen. SplashScreen reads the state and hands navigation requests and the
 * notification permission request to SetupLaunchedEffects. It then passes the state to
 * SplashContent, together with callbacks that finish the activity or open a link. SplashContent
 * draws the background, the animated logo and the footer, and shows at most two blocking dialogs
 * through SplashAlertDialog: a security dialog while securityContent is set and an update dialog
 * while forceUpdateUrl is set. When the logo's fade animation completes, the state's navigateEvent
 * is told, so the end of loading drives the next step.
 */
package ui.splash.composable

import androidx.compose.foundation.layout.navigationBarsPadding
import android.Manifest
import android.os.Build
import android.util.Base64
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import ui.composable.model.NavigationRequest
import security.Base64Decoder
import app.ui.buttons.textButton as AppTextButton
import splashstate.SplashUiState
import ui.theme.splashFooterPadding
import ui.theme.splashFooterTextColor
import app.fetch.findActivity
import app.fetch.hasPermissions
import app.fetch.openLink

@Composable
fun SplashScreen(
    uiState: State<SplashUiState>,
    navigate: (NavigationRequest) -> Unit,
) {
    val context = LocalContext.current
    // Reading uiState.value here subscribes SplashScreen to the state, so a new navigationRoute
    // recomposes it and reaches the keyed effect in SetupLaunchedEffects.
    val navigationRequest = uiState.value.navigationRoute
    // The permission check is passed as a lambda so it is evaluated on each recomposition inside
    // SetupLaunchedEffects, and only on API 33 and up.
    SetupLaunchedEffects(
        navigationRequest = navigationRequest,
        navigate = navigate,
        hasNotificationPermission = {
            context.hasPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        },
    )

    // Display splash content
    SplashContent(
        uiState = uiState,
        onFinish = { context.findActivity()?.finish() },
        onNavigationRequest = { url -> context.openLink(url) },
    )
}

@Composable
private fun SplashContent(
    uiState: State<SplashUiState>,
    onFinish: () -> Unit,
    onNavigationRequest: (String) -> Unit,
) {
    // Both dialogs can be shown at once if securityContent and forceUpdateUrl are both set; each
    // is drawn only while its value is non-null.
    SecurityAlertDialog(
        persistentErrorReport = uiState.value.securityContent,
        onConfirmErrorReport = onFinish,
    )
    // The URL is passed as title only for its null check, and the dialog text comes from
    // resources. onDismiss reads forceUpdateUrl again at click time, so a URL cleared in the
    // meantime opens nothing. The dialog stays until the state clears the URL.
    UpdateAppAlertDialog(
        title = uiState.value.forceUpdateUrl,
        onDismiss = {
            uiState.value.forceUpdateUrl?.let { url -> onNavigationRequest(url) }
        },
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center,
    ) {
        // Logo grows and fades in once loading has finished
        val logoScale by animateFloatAsState(
            targetValue = if (uiState.value.isLoading) 1f else .2f,
            animationSpec = tween(
                durationMillis = 600,
                easing = FastOutSlowInEasing,
            ),
        )
        // While isLoading is true both targets are 1, so the logo is full size and opaque. When
        // isLoading turns false, the logo shrinks to 0.2 scale and fades to 0 over 600 ms.
        // animateFloatAsState starts at its first target, so this listener fires only after a real
        // change, here when the fade-out ends.
        val logoAlpha by animateFloatAsState(
            targetValue = if (uiState.value.isLoading) 1f else 0f,
            animationSpec = tween(
                durationMillis = 600,
                easing = FastOutSlowInEasing,
            ),
            finishedListener = { uiState.value.navigateEvent.onAnimationFinished() },
        )
        // The background is decorative and is removed from accessibility semantics.
        Image(
            painter = painterResource(R.drawable.splash_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clearAndSetSemantics {},
            contentScale = ContentScale.Crop,
        )
        // Width is 60% of the box and height follows the 2.8 ratio; for example, a 400 dp wide box
        // gives a logo of 240 dp by about 85.7 dp.
        Image(
            painter = painterResource(R.drawable.splash_logo),
            contentDescription = null,
            modifier = Modifier
                .graphicsLayer {
                    // These state reads happen inside the layer block, so each animation frame
                    // updates the layer without recomposing the Image.
                    alpha = logoAlpha
                    scaleX = logoScale
                    scaleY = logoScale
                }
                .fillMaxWidth(0.6f)
                .aspectRatio(2.8f)
                .align(Alignment.Center)
                .clearAndSetSemantics {},
        )
        // The footer is announced with its own description instead of the visible text
        val footerDescription = stringResource(R.string.splash_footer_content_description)
        // navigationBarsPadding is applied before the theme padding, so the footer sits above the
        // system navigation bar and then gets its own inset.
        Text(
            text = stringResource(R.string.splash_footer),
            modifier = Modifier
                .navigationBarsPadding()
                .padding(splashFooterPadding)
                .align(Alignment.BottomCenter)
                .clearAndSetSemantics {
                    contentDescription = footerDescription
                },
            color = splashFooterTextColor,
            style = MaterialTheme.typography.bodySmall.copy(
                textAlign = TextAlign.Center,
            ),
        )
    }
}

@Composable
private fun UpdateAppAlertDialog(
    title: String?,
    onDismiss: () -> Unit,
) {
    // Invoke appAlert Dialog if title present
    if (title != null) {
        SplashAlertDialog(
            title = stringResource(R.string.accept_application_data_progress_title),
            description = stringResource(R.string.accept_application_data_progress_description),
            positiveText = stringResource(R.string.ok),
            onDismiss = onDismiss,
        )
    }
}

@Composable
private fun SecurityAlertDialog(
    persistentErrorReport: Base64Decoder?,
    onConfirmErrorReport: () -> Unit,
) {
    // Invoke security Dialog if report present
    if (persistentErrorReport != null) {
        // Both values are Base64 text decoded on each recomposition and read as UTF-8. Android's
        // Base64.decode throws IllegalArgumentException on malformed input, which would surface
        // during composition.
        val description = Base64.decode(persistentErrorReport.build(), Base64.DEFAULT)
        val contentDescription = Base64.decode(persistentErrorReport.contentDescription(), Base64.DEFAULT)
        // Confirming calls onFinish, which finishes the host activity if findActivity finds one
        // and otherwise does nothing.
        SplashAlertDialog(
            title = stringResource(R.string.security_alert_title),
            description = String(description, Charsets.UTF_8),
            addititonalElementDescription = String(contentDescription, Charsets.UTF_8),
            positiveText = stringResource(R.string.security_alert_report_and_delete),
            onDismiss = onConfirmErrorReport,
        )
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun SetupLaunchedEffects(
    navigationRequest: NavigationRequest?,
    navigate: (NavigationRequest) -> Unit,
    hasNotificationPermission: () -> Boolean,
) {
    // Handle navigation request
    LaunchedEffect(navigationRequest) {
        // LaunchedEffect is keyed on the request, so navigate runs once per distinct request by
        // equals. A null request, or a repeat of an equal one, does nothing.
        navigationRequest?.let { request -> navigate(request) }
    }
    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older versions
    // skip the request.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // rememberPermissionState is called only in this branch, so once the permission is granted
        // the branch leaves composition and no further request is made.
        if (!hasNotificationPermission()) {
            // Request notification permission if necessary on Android SDK >= 33
            val notificationPermissionState = rememberPermissionState(permission = Manifest.permission.POST_NOTIFICATIONS)
            // Keyed on Unit, the request launches once while this branch stays in composition, not
            // on every recomposition.
            LaunchedEffect(Unit) {
                notificationPermissionState.launchPermissionRequest()
            }
        }
    }
}

/**
 * An empty onDismissRequest means back presses and taps outside do not close the dialog. Only the
 * button acts, through onDismiss, and the caller's state decides whether the dialog disappears.
 */
@Composable
private fun SplashAlertDialog(
    title: String,
    description: String,
    addititonalElementDescription: String = description,
    positiveText: String,
    onDismiss: () -> Unit,
) = AlertDialog(
    // The dialog can only be closed through its button
    onDismissRequest = {},
    confirmButton = {
        AppTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.End),
            text = positiveText,
            onClick = onDismiss,
        )
    },
    title = {
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
    },
    text = {
        Text(
            text = description,
            modifier = Modifier
                .clearAndSetSemantics {
                    // Screen readers hear addititonalElementDescription instead of the visible
                    // text. It defaults to description, so only the security dialog supplies
                    // different spoken text.
                    contentDescription = addititonalElementDescription
                },
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onSurface,
            ),
        )
    },
    shape = MaterialTheme.shapes.medium,
)
