package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colours of the video player (VideoPlayer): cover is the shutter drawn over the player surface until its first frame
 * is shown (black, as a player's shutter is).
 */
object PlayerColors {
    val cover: Color = Color.Black
}
