// Lines cut from ScanDiscountKt.kt (src/main).
// 1. ScanCameraView's body (the subtitle and the camera's scanner view). WAITS FOR: RallyText with a style (main's
//    unnamed.RallyText takes modifier, text, enabled), LocalTypography (net.quarotro.rally.theme), BarcodeScannerView
//    (net/quarotro/android/utils/barcode, pending: camera and barcode libraries).
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        RallyText(
            text = stringResource(R.string.discounts_add_scan_subtitle),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            style = LocalTypography.current.body
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The caller's modifier goes to the scanner, not the outer column, and aspectRatio(1f)
            // keeps the preview square inside the centred box.
            BarcodeScannerView(
                onBarcodeEntry = { code -> onScan(code) },
                modifier = modifier
                    .aspectRatio(1f)
                    .fillMaxSize(),
                enabled = scanEnabled
            )
        }
    }
// 2. AddDiscountBottomBar's camera button argument (PrimaryButton has no corners parameter; LocalDimens.r0 declared
//    nowhere):
            corners = LocalDimens.current.r0
