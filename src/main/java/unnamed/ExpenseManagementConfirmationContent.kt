package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyLoader

/**
 * The expense management page's confirmation (declared nowhere; written from its two callers, the page's loading and
 * success contents): with a success subtitle, the done title over it; without one, the loader while the connection is
 * made (a long load, isLongLoading, keeps the loader: no text for it stands in the app).
 */
@Composable
fun ConfirmationContent(isLongLoading: Boolean = false, successSubtitle: String? = null) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (successSubtitle != null) {
            Text(
                text = stringResource(R.string.expense_management_done_title),
                style = LocalAppTypography.current.titleMedium,
                color = LocalColorPalette.current.textPrimary,
            )
            Text(
                text = successSubtitle,
                style = LocalAppTypography.current.bodyMedium,
                color = LocalColorPalette.current.textPrimary,
            )
        } else {
            RallyLoader()
        }
    }
}
