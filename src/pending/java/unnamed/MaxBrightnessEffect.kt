package unnamed

import android.app.Activity
import net.quarotro.android.parking.flows.components.qrcodepage.QrCodePage

class MaxBrightnessEffect(private val activity: Activity) : Function1<BackEvent2, Any> {
    override fun invoke(scope: BackEvent2): Any {
        val window = activity.window
        // Read before changing, so the restorer can put the user's brightness back when the effect
        // is disposed.
        val savedBrightness = window.attributes.screenBrightness
        val attrs = window.attributes
        // One is full brightness for this window only.
        attrs.screenBrightness = 1f
        window.attributes = attrs
        return QrCodePage.ScreenBrightnessRestorer(window, savedBrightness)
    }
}
