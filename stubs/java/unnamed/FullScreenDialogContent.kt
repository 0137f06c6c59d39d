// Stand-in for the Mastercard Sonic animation's content of the full-screen dialog (the app's FullScreenDialogContent
// over the Sonic SDK's renderer, com.sylatix.sonic: its SonicView and SonicController, which play the cue's sound and
// animation frames downloaded from the SDK's server; neither the assets nor a media player can be had here). It shows a
// plain placeholder for the animation's length (the SDK takes it from the downloaded cue: a short fixed time here) and
// then calls onFinish, as the SDK's completion does.
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.delay

/** The placeholder's time on screen, in milliseconds. */
const val SONIC_PLACEHOLDER_MILLIS = 2000L

@Composable
fun FullScreenDialogContent(context: Context, onFinish: () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color.Black).testTag("MastercardSonic"))
    LaunchedEffect(Unit) {
        delay(SONIC_PLACEHOLDER_MILLIS)
        onFinish()
    }
}
