/*
 * Fills the available space with a box padded by 16dp that centers a message sheet. The sheet
 * shows the given title and optional subtitle, an error icon, horizontally centered content and
 * the shared buttons block from MessageHeaderLambdas.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.componenet.messagesheet.MessageHeaderIcon

@Composable
fun MessageHeaderContent(title: String, subtitle: String?, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize().padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier applies only to the outer box; the sheet always fills the box's
        // width.
        MessageSheet(
            title = title,
            modifier = Modifier.fillMaxWidth(),
            subtitle = subtitle,
            icon = MessageHeaderIcon.Error,
            contentAlignment = Alignment.CenterHorizontally,
            buttonsBlock = MessageHeaderLambdas.content
        )
    }
}
