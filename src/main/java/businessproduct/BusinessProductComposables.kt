/*
 * Shows a business-product panel. BusinessProductScreen passes its close callback unchanged to
 * BusinessProductContent. That function draws a full-width, surface-coloured column with rounded
 * top corners and places a DisclaimerDialog inside it.
 */
package businessproduct

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import Za.StringResIds
import app.ui.theme.ThemeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dialogs.DisclaimerDialog

@Composable
fun BusinessProductScreen(onCloseClick: () -> Unit) {
    BusinessProductContent(onCloseClick = onCloseClick)
}

@Composable
fun BusinessProductContent(onCloseClick: () -> Unit) {
    // Only the top corners are rounded, by ThemeSpacing.spacing8; the bottom corners stay square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(
                    topStart = ThemeSpacing.spacing8,
                    topEnd = ThemeSpacing.spacing8
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The description and button text come from string resources, and confirming calls
        // onCloseClick directly with nothing else in between.
        DisclaimerDialog(
            description = stringResource(StringResIds.businessProductDescription),
            buttonText = stringResource(StringResIds.businessProductButton),
            onConfirm = onCloseClick
        )
    }
}
