package alralia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.subscription.ui.AlraLiaUiItem
import components.disclaimerDialog
import dimens.sectionSpacing
import resources.R

@Composable
internal fun AlraLiaContent(alraLiaUiItem: State<AlraLiaUiItem?>) {
    Column(
        modifier = Modifier
            .h()
            .background(
                MaterialTheme.colorScheme.g(),
                RoundedCornerShape(topStart = sectionSpacing, topEnd = sectionSpacing)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // While the state holds null, nothing is drawn inside the column. The dialog appears once
        // an item is set and recomposes when the state changes.
        alraLiaUiItem.value?.let { item ->
            disclaimerDialog(
                title = stringResource(R.string.basic_subscription_title),
                description = stringResource(item.descriptionRes),
                positiveButton = stringResource(R.string.basic_subscription_button),
                negativeButton = item.alraLiaUiEvent.onClick,
                mainButtonClickEvent = item.alraLiaUiEvent.onClick
            )
        }
    }
}

/**
 * Passes the State through without reading it, so only the content recomposes when its value
 * changes.
 */
@Composable
internal fun AlraLiaScreen(
    alraLiaUiItem: State<AlraLiaUiItem?>,
) {
    AlraLiaContent(
        alraLiaUiItem
    )
}
