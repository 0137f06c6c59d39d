package unnamed

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/** The screen's insets as the upsell's AB page pads its column by (UpsellHost): the system bars and cut-outs. */
object ScreenInsets {
    fun screenPadding(modifier: Modifier): Modifier = modifier.safeDrawingPadding()
}
