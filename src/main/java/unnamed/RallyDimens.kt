package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The rally design system's fixed dimensions, as the rally buttons, list rows and showcases read
 * them. Buttons are 48dp high, the minimum touch size of DimensionTokens; the list rows round their
 * groups by 8dp, and the buttons take the same radius; content is inset 16dp from the screen edges,
 * the largest step of the spacing scale.
 */
object RallyDimens {
    val cornerRadius: CornerRadius = CornerRadius(button = 8.dp)

    val height: Height = Height(button = 48.dp)

    /** round is larger than any rally element, so RoundedCornerShape(round) draws a pill or circle. */
    val radius: Radius = Radius(round = 1000.dp)

    val spacing: Spacing = Spacing(horizontal = 16.dp)

    class CornerRadius(val button: Dp)

    class Height(val button: Dp)

    class Radius(val round: Dp)

    class Spacing(val horizontal: Dp)
}
