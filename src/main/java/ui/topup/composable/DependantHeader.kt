package ui.topup.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeSpacing

/** The number a top-up step is for (its dependant's name, or the number), under the step's header. */
@Composable
fun dependantHeader(header: String) = Text(
    text = header,
    modifier = Modifier.fillMaxWidth().padding(horizontal = ThemeSpacing.spacing16),
    style = MaterialTheme.typography.bodyMedium,
)
