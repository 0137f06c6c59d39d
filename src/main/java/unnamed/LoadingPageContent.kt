/*
 * Two full-screen states a flow can show while it needs data: a loading page with a title and a
 * loader, and a connection-error page offering retry or cancel. Both use the same full-size column
 * with 24 dp padding, 16 dp spacing and content centred both ways. The caller picks which one to
 * show and owns the retry and cancel actions.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyLoader
import net.quarotro.rally.components.TextButton

/**
 * Full-screen page shown while a flow loads what it needs: the [title] above the loader.
 */
@Composable
fun LoadingContent(@StringRes title: Int) {
    // spacedBy with CenterVertically both places the children 16 dp apart and centres the whole
    // group on the screen's height.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = title),
            style = LocalAppTypography.current.title,
            color = LocalColorPalette.current.onSurface,
        )
        RallyLoader()
    }
}

/**
 * Full-screen page shown when a flow could not load what it needs: retry or cancel the flow.
 */
@Composable
fun ConnectionErrorContent(
    onCancel: () -> Unit,
    onReTry: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The message is always the no-internet string, whatever made the load fail.
        Text(
            text = stringResource(id = R.string.error_no_internet_connection),
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.onSurface,
        )
        // Retry is the primary, full-width action, with cancel below it as the lesser text button.
        PrimaryButton(
            text = stringResource(id = R.string.generic_retry),
            modifier = Modifier.fillMaxWidth(),
            onClick = onReTry,
        )
        TextButton(
            text = stringResource(id = R.string.generic_cancel),
            modifier = Modifier.fillMaxWidth(),
            onClick = onCancel,
        )
    }
}
