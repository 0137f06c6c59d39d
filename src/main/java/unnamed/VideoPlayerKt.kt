/*
 * Plays a video from a URL inside a Compose box, with one ExoPlayer kept across recompositions and
 * released when the composable leaves. A cover box is drawn over the surface for as long as the
 * presentation state asks for it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.state.rememberPresentationState

@Composable
fun VideoPlayer(videoUrl: String, modifier: Modifier? = null, enabled: Boolean = true) {
    val context = LocalContext.current

    // remember has no key, so a later change of videoUrl does not rebuild the player or its media
    // item.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {

            val mediaItem = MediaItem.fromUri(videoUrl)
            setMediaItems(listOf(mediaItem))
            prepare()
            playWhenReady = true
        }
    }

    // Keyed on Unit, the release runs once, when the composable leaves the composition.
    DisposableEffect(Unit) {
        onDispose {
            player.release()
        }
    }

    val presentationState = rememberPresentationState(player)


    Box(modifier = modifier ?: Modifier, contentAlignment = Alignment.TopStart) {
        PlayerSurface(player, Modifier.matchParentSize())
        player.play()
        // Covers the surface until the first frame is shown
        if (presentationState.coverSurface) {
            Box(modifier = Modifier.matchParentSize().background(PlayerColors.cover))
        }
    }

}
