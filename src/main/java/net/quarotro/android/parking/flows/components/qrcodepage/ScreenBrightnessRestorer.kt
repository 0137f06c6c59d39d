/*
 * Writes the saved brightness back to the window when the Compose effect is disposed. Reassigning
 * attributes makes the window apply the change.
 */
package net.quarotro.android.parking.flows.components.qrcodepage

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult

internal class ScreenBrightnessRestorer(
    private val window: Window,
    private val brightness: Float
) : DisposableEffectResult {

    override fun dispose() {
        window.attributes = window.attributes.apply {
            screenBrightness = brightness
        }
    }
}
