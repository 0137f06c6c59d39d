// Stand-in for media3-ui-compose's PlayerSurface (androidx.media3:media3-ui-compose, which the registry does not serve
// at the pom's media3 1.8.0): a renderer, so a plain SurfaceView that the player draws its video into (the player's
// video surface while the composable is on screen).
package androidx.media3.ui.compose

import android.view.SurfaceView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player

@Composable
fun PlayerSurface(player: Player, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val view = remember { SurfaceView(context) }
    AndroidView(factory = { view }, modifier = modifier)
    DisposableEffect(player, view) {
        player.setVideoSurfaceView(view)
        onDispose { player.clearVideoSurfaceView(view) }
    }
}
