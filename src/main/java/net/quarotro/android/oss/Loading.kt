package net.quarotro.android.oss

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import unnamed.LocalColorPalette

/**
 * The licences page's loading state: a spinner, centred by the page's row (written from its caller, LicenseView).
 */
@Composable
fun Loading() {
    CircularProgressIndicator(color = LocalColorPalette.current.loader.standard)
}
