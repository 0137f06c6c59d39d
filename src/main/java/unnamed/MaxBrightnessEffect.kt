/*
 * Effect body that sets the activity window to full brightness and returns a
 * ScreenBrightnessRestorer holding the earlier brightness.
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import net.quarotro.android.parking.flows.components.qrcodepage.ScreenBrightnessRestorer

class MaxBrightnessEffect(private val activity: Activity) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val window = activity.window
        // Read before the overwrite, so the restorer gets the earlier value.
        val savedBrightness = window.attributes.screenBrightness
        val attrs = window.attributes
        attrs.screenBrightness = 1f
        // Assigning the attributes back applies the change to the window.
        window.attributes = attrs
        return ScreenBrightnessRestorer(window, savedBrightness)
    }
}
