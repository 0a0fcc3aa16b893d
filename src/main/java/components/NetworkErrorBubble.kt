/*
 * Wraps a screen's content in a centred column and puts a no-connection notice above it only when
 * connectivityStatus equals DISCONNECTED. A null status, like any other value, shows no notice.
 * The caller's vertical arrangement applies to the whole column, notice included, and topContent
 * defaults to nothing.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus

/**
 * The screen's top content and body, with a bubble saying there is no connection above them while
 * the device is offline.
 */
@Composable
fun NetworkErrorBubble(
    modifier: Modifier = Modifier,
    connectivityStatus: ConnectivityStatus?,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    body: @Composable () -> Unit,
    topContent: @Composable () -> Unit = {},
) {
    Column(modifier, verticalArrangement = verticalArrangement, horizontalAlignment = Alignment.CenterHorizontally) {
        if (connectivityStatus == ConnectivityStatus.DISCONNECTED) {
            Text(
                text = stringResource(R.string.noConnection_title),
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.fillMaxWidth().padding(16.dp).background(Color(0xFFB00020), RoundedCornerShape(8.dp)).padding(12.dp),
            )
        }
        // topContent always comes before body, and below the notice when the notice shows.
        topContent()
        body()
    }
}
