@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import net.quarotro.android.account.licensescanner.LicenseScannerState

/*
 * The restart lambdas of LicenseScannerScreens' three composables (declared nowhere; written from their calls, each
 * scope's updateScope): recomposition calls the composable again with the same arguments and its changed flags.
 */

/** Restarts showLicenseScanResultPopup. */
class ResultPopupRestart(
    private val licenseScannerState: LicenseScannerState?,
    private val onDismiss: () -> Unit,
    private val lambda: ComposableLambda,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        LicenseScannerScreens.showLicenseScanResultPopup(licenseScannerState, onDismiss, lambda, composer, updateChangedFlags(changed or 1))
    }
}

/** Restarts showLicenseScannerDialog. */
class LicenseScannerDialogRestart(
    private val licenseScannerState: LicenseScannerState?,
    private val onScan: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        LicenseScannerScreens.showLicenseScannerDialog(licenseScannerState, onScan, onDismiss, composer, updateChangedFlags(changed or 1))
    }
}

/** Restarts showPdfBarcodeScanner. */
class PdfScannerRestart(
    private val changed: Int,
    private val onScan: (String) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        LicenseScannerScreens.showPdfBarcodeScanner(onScan, composer, updateChangedFlags(changed or 1))
    }
}
