/*
 * Provides an effect body that, when a player is present, adds a listener built from the surface
 * callback and the view. It returns a result holding that listener and the player.
 */
package unnamed

import android.view.View
import androidx.media3.common.Player
import androidx.media3.ui.compose.`PlayerSurfaceKt$a`
import androidx.media3.ui.compose.`PlayerSurfaceKt$b`
import androidx.compose.runtime.DisposableEffectResult

class PlayerSurfaceEffect(private val player: Player?, private val onSurfaceChange: (Any?) -> Unit, private val surfaceView: View) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(`$this$DisposableEffect`: DisposableEffectScope): DisposableEffectResult {
        val currentPlayer = player
        var listener: `PlayerSurfaceKt$a`? = null
        // With a null player no listener is added, and the result gets null for both.
        if (currentPlayer != null) {
            listener = `PlayerSurfaceKt$a`(onSurfaceChange, surfaceView)
            currentPlayer.addListener(listener)
        }
        return `PlayerSurfaceKt$b`(listener, currentPlayer)
    }
}
