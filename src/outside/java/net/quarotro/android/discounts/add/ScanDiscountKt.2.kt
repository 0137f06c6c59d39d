// Lines cut from ScanDiscountKt.kt (src/main).
// (1., ScanCameraView's body, stands in the file: RallyText is unnamed.RallyText(text, modifier, color,
// fontWeight, style), LocalTypography unnamed.LocalAppTypography, BarcodeScannerView the camera's stand-in.)
// 2. AddDiscountBottomBar's camera button argument (PrimaryButton has no corners parameter; LocalDimens.r0 declared
//    nowhere):
            corners = LocalDimens.current.r0
