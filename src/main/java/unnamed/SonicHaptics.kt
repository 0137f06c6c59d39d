/*
 * Holds a context, a sound loader and a vibration effect that starts out unset.
 */
package unnamed

import android.content.Context
import android.os.VibrationEffect

public class SonicHaptics(
    internal val context: Context,
    internal val sonicAsset: SoundLoader,
) {
    internal var vibrationEffect: VibrationEffect? = null

}
