/*
 * SoundPool load callback that marks the owning SoundPlayer as loaded or not, then runs completion
 * or error.
 */
package unnamed

import android.media.SoundPool

public class SoundLoadListener(
    public val owner: SoundPlayer,
    public val completion: () -> Unit,
    public val error: () -> Unit
) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        // Status 0 means success; any other value clears isLoaded and runs error.
        val success = status == 0
        owner.isLoaded = success
        if (success) {
            completion.invoke()
        } else {
            error.invoke()
        }
    }
}
