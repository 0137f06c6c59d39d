/*
 * Reports whether the device vibrator supports the click, tick and thud composition primitives.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

internal object VibratorCapability {
    @SuppressLint("ObsoleteSdkInt")
    fun isSupported(context: Context): Boolean {
        // Below API level S the answer is always false. From S onward, all three primitives must
        // be supported.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibrator = context.getSystemService(Vibrator::class.java)

            vibrator!!.areAllPrimitivesSupported(
                VibrationEffect.Composition.PRIMITIVE_CLICK,
                VibrationEffect.Composition.PRIMITIVE_TICK,
                VibrationEffect.Composition.PRIMITIVE_THUD,
            )
        } else {
            false
        }
    }
}
