/*
 * Shows a full-size panel with rounded top corners that holds a disclaimer dialog. The dialog's
 * description comes from a view model's observed state. The screen function reads that state and
 * the close action, and the content function only renders them, so the content can run without a
 * view model.
 */
package teldedex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import Za.StringResIds
import app.ui.theme.ThemeSpacing.spacing8
import app.sizing.Dimension
import dialogs.DisclaimerDialog
import net.landevan.meltalix.ui.products.productdetails.teldedex.TeldeDexViewModel

@Composable
fun TeldeDexScreen(viewModel: TeldeDexViewModel) {
    // observeAsState with no initial value yields null until the LiveData emits, and each new
    // value recomposes the content.
    val uiAction: Dimension? by viewModel.familyOwnerState.observeAsState()
    // remember keyed on the view model keeps one method reference across recompositions and builds
    // a new one only when the view model changes.
    val clickClose = remember(viewModel) { viewModel::requestClose }
    TeldeDexContent(uiAction, clickClose)
}

/**
 * Confirm and dismiss both call the same close callback, so either action closes the screen.
 */
@Composable
fun TeldeDexContent(uiAction: Dimension?, onCloseClick: () -> Unit) {
    val strRightButton = stringResource(StringResIds.R7);

    Column(
        modifier = Modifier.fillMaxSize().background(
            MaterialTheme.colorScheme.background,
            RoundedCornerShape(topStart = spacing8, topEnd = spacing8)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Falls back to the default message when no state is available yet
        DisclaimerDialog(
            title = stringResource(StringResIds.T7),
            description = stringResource(uiAction?.value ?: StringResIds.s9),
            buttonText = strRightButton,
            onConfirm = onCloseClick,
            onDismiss = onCloseClick
        );
    }
}
