/*
 * Builds an explicit intent that opens SplashActivity, and scales a packed duration down by a
 * factor.
 */
package unnamed

import android.content.Context
import android.content.Intent
import net.quarotro.android.mvp.splash.SplashActivity

class SplashIntentFactory {

    companion object {
        @JvmStatic
        fun scaleDuration(scale: Float, duration: Long): Long {
            // NaN scales and scales of 1 or more leave duration unchanged. A scale of 0.5 halves
            // the unpacked fraction.
            if (!scale.isNaN() && !(scale >= 1.0f)) {
                return PackedValues.withFraction(PackedValues.unpackFraction(duration) * scale, duration)
            }
            return duration
        }
    }

    fun createSplashIntent(context: Context): Intent {
        return Intent(context, SplashActivity::class.java)
    }

}
