package unnamed

/**
 * The PDF417 scanner's result callback (declared nowhere; written from its caller, LicenseScannerScreens'
 * showPdfBarcodeScanner, which remembers it over the page's onScan, kind 0): it hands the scanned text to onScan.
 */
class ScanResultCallback(private val onScan: (String) -> Unit, @Suppress("unused") private val kind: Int) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onScan(text)
    }
}
