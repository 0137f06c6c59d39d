/*
 * Reads the platform scroll friction once. Also provides a Compose fling decay spec that is
 * rebuilt only when the screen's density value changes.
 */
package unnamed

import android.view.ViewConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

object DensityMemo {
    val scrollFriction: Float = ViewConfiguration.getScrollFriction()

    @Composable
    fun rememberDensityWrapper(): FlingDecaySpec {
        val density = LocalDensity.current
        return remember(density.density) {
            ValueProvider5(
                FlingDecayAnimation(density),
            )
        }
    }
}
