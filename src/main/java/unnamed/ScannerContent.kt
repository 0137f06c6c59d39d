package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The licence scanner page's scaffold content (declared nowhere; written from its caller, LicenseScannerScreens'
 * showLicenseScanResultPopup, which remembers it as a composable lambda of the scaffold's padding and hands it the
 * scanner's composable): the page body LicenseScannerContent2 (the instructions above the scanner) inside the
 * scaffold's padding. A plain Function3, as the remembered lambda calls its block by arity.
 */
class ScannerContent(content: ComposableLambda) : Function3<PaddingValues, Composer, Int, Unit> {
    private val body: @Composable (PaddingValues) -> Unit = { paddingValues ->
        LicenseScannerContent2(content)(paddingValues)
    }

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(paddingValues, composer, changed)
    }
}
