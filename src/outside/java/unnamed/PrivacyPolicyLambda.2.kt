// Piece of unnamed/PrivacyPolicyLambda.kt (same directory); not compiled.
// The preview content kind 1 runs (before the class) and its call (in invoke's kind != 0 branch,
// after `val changed = p2 as Int`); they wait for a constructible ScreenCallbacks2, PreviewParkingSessionState,
// ClockUtils.fixedClock and PreviewCallbacks (declared nowhere).
// Imports they used: androidx.compose.foundation.layout.Column, androidx.compose.runtime.Composable.

private val previewContent: @Composable () -> Unit = {
    Column {
        ScreenCallbacks2(PreviewParkingSessionState(), ClockUtils.toEpochMillis(ClockUtils.fixedClock), PreviewCallbacks())
    }
}

            // A compiled composable lambda takes the composer and the change flags.
            @Suppress("UNCHECKED_CAST")
            (previewContent as Function2<Composer, Int, Unit>).invoke(composer, changed)
