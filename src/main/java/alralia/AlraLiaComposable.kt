/*
 * Renders a full-width panel with rounded top corners and shows a disclaimer dialog inside it only
 * while the supplied state holds an item. While the state is null, the panel stays empty.
 * AlraLiaScreen only forwards the state to AlraLiaContent. Because AlraLiaContent reads
 * state.value, it recomposes whenever the item changes.
 */
package alralia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.subscription.ui.AlraLiaUiItem
import dialogs.DisclaimerDialog
import app.ui.theme.ThemeSpacing.sectionSpacing
import app.ui.theme.g
import resources.R

@Composable
internal fun AlraLiaContent(alraLiaUiItem: State<AlraLiaUiItem?>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.g(),
                RoundedCornerShape(topStart = sectionSpacing, topEnd = sectionSpacing)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dismissing and confirming both run the same item.alraLiaUiEvent.onClick, so both actions
        // end the same way. The description comes from the item's own resource id, while the title
        // and button text are fixed strings.
        alraLiaUiItem.value?.let { item ->
            DisclaimerDialog(
                title = stringResource(R.string.basic_subscription_title),
                description = stringResource(item.descriptionRes),
                buttonText = stringResource(R.string.basic_subscription_button),
                onDismiss = item.alraLiaUiEvent.onClick,
                onConfirm = item.alraLiaUiEvent.onClick
            )
        }
    }
}

@Composable
internal fun AlraLiaScreen(
    alraLiaUiItem: State<AlraLiaUiItem?>,
) {
    AlraLiaContent(
        alraLiaUiItem
    )
}
