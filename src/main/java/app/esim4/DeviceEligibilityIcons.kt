package app.esim4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A device state's icon (transfer and activate). The compiled lambdas in TransferEsimComposables and
 * app.esim.ui.SoltaRoComposables (not built: decompiler names) stand for it; until they are, a plain
 * placeholder: green for eligible, grey for not.
 */
internal fun getIcon(isEligible: Boolean): @Composable () -> Unit = {
    Box(Modifier.size(48.dp).background(if (isEligible) Color(0xFF2E7D32) else Color(0xFF9E9E9E)))
}
