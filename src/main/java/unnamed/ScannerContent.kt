package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The licence scanner page's scaffold content (declared nowhere; written from its caller, LicenseScannerScreens'
 * showLicenseScanResultPopup, which hands it the scanner's composable): the page body LicenseScannerContent2 (the
 * instructions above the scanner) inside the scaffold's padding.
 */
fun ScannerContent(content: ComposableLambda): @Composable (PaddingValues) -> Unit = { paddingValues ->
    LicenseScannerContent2(content)(paddingValues)
}
