package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import net.quarotro.android.R

/**
 * The licence scanner page's top bar (declared nowhere; written from its caller, LicenseScannerScreens'
 * showLicenseScanResultPopup, which hands it the top bar colours and the page's dismissal): a bar with no title whose
 * close button dismisses the page.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ScannerTopBar(colors: TopAppBarColors, onDismiss: () -> Unit): @Composable () -> Unit = {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onDismiss) {
                Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
            }
        },
        colors = colors,
    )
}
