/*
 * Opens the given url in a Custom Tab tinted with the palette's primary color, then calls onClose
 * once the tab's activity returns. The launcher is registered during composition, and a one-shot
 * effect builds the intent and hands it to that launcher.
 */
package net.quarotro.android.payments.chrometab.ui

import android.annotation.SuppressLint
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.toArgb
import unnamed.LocalColorPalette
import unnamed.PassThroughIntentContract

@Composable
@SuppressLint("NonRallyColorUsage") // The toolbar color is taken directly from the palette
internal fun BrowserView(
    url: String,
    onClose: (() -> Unit)?,
) {
    val primaryColor = LocalColorPalette.current.primary
    // Starting the tab through an activity-result launcher is what lets its return reach onClose;
    // a null onClose just ignores it.
    val customTabLauncher = rememberLauncherForActivityResult(
        contract = PassThroughIntentContract(),
    ) {
        onClose?.invoke()
    }

    // Keyed on Unit, so the tab opens once per entry into composition, and neither recomposition
    // nor a later url change relaunches it.
    LaunchedEffect(Unit) {
        CustomTabsIntent.Builder().apply {
            val toolbarColor = primaryColor.toArgb()
            // OR with 0xFF000000 sets the alpha byte to full, so a translucent palette color still
            // gives an opaque toolbar and navigation bar.
            val colorScheme = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor or 0xFF000000.toInt())
                .setSecondaryToolbarColor(toolbarColor)
                .setNavigationBarColor(toolbarColor or 0xFF000000.toInt())
            // 1 is the light color scheme
            setColorSchemeParams(1, colorScheme.build())
            setDefaultColorSchemeParams(colorScheme.build())
            setShowTitle(true)
        }.build()
            .apply {
                // The url goes on the built intent's data because the launcher receives only the
                // intent.
                intent.data = Uri.parse(url)
            }
            .also { customTabLauncher.launch(it.intent) }
    }
}
