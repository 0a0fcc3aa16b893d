package screens

import androidx.compose.runtime.Composable
import billing.alritia.composable.AlriTiaScreen
import net.landevan.meltalix.ui.billing.alritia.AlriTiaViewModel

/** The itemised bill (AlriTiaFragment's screen): billing/alritia/composable's AlriTiaScreen under the name the fragment calls. */
@Composable
fun ItemisedBillScreen(viewModel: AlriTiaViewModel) = AlriTiaScreen(viewModel)
