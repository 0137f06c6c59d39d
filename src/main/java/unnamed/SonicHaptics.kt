package unnamed

import android.content.Context
import android.os.VibrationEffect

public class SonicHaptics(
    private val context: Context,
    private val sonicAsset: SoundLoader,
) {
    private var vibrationEffect: VibrationEffect? = null

}
