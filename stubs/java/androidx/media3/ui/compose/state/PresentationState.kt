// Stand-in for media3-ui-compose's presentation state (androidx.media3:media3-ui-compose, which the registry does not
// serve at the pom's media3 1.8.0): whether the video surface should stay covered, true until the player reports
// its first rendered frame (and again when the player's tracks hold no video).
package androidx.media3.ui.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks

class PresentationState {
    var coverSurface by mutableStateOf(true)
        private set

    internal val listener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            coverSurface = false
        }

        override fun onTracksChanged(tracks: Tracks) {
            if (!tracks.isTypeSelected(C.TRACK_TYPE_VIDEO)) coverSurface = true
        }
    }
}

@Composable
fun rememberPresentationState(player: Player): PresentationState {
    val state = remember(player) { PresentationState() }
    DisposableEffect(player) {
        player.addListener(state.listener)
        onDispose { player.removeListener(state.listener) }
    }
    return state
}
