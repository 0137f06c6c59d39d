@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer

/**
 * The top app bar's defaults as the compiled screens call them (declared nowhere; written from its caller,
 * LicenseScannerScreens.showLicenseScanResultPopup, which reads the object and then its colours for the theme's
 * colour scheme): material3's default top app bar colours of that scheme (TopAppBarDefaults.topAppBarColors()).
 */
object TopBarDefaults {
    @JvmStatic
    val instance: TopBarDefaults
        get() = this

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colors(colorScheme: ColorScheme, composer: Composer, changed: Int): TopAppBarColors =
        with(TopAppBarDefaults) { colorScheme.defaultTopAppBarColors }
}
