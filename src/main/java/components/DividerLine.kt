/*
 * Wraps a Material divider in a full-width box, so it spans the width and sits vertically centred
 * in whatever height the modifier sets.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A full-width divider line, centred in the space the modifier gives it. */
@Composable
fun DividerLine(modifier: Modifier = Modifier) = Box(modifier.fillMaxWidth()) {
    HorizontalDivider(Modifier.align(Alignment.Center))
}
