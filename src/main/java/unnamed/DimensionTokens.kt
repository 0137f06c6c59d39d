package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object DimensionTokens {
    /**
     * Argument order follows the Sizing constructor; swapping same-typed values would
     * compile silently.
     */
    public val dimens: Sizing = Sizing(
        ButtonSize(48.dp),
        CornerRadiusSet(4f, 8f, 16f),
        DividerThickness(0.5.dp),
        Dp(48f),
        OutlineRadii(1f, 2f),
        Pin(32.dp, 40.dp),
    )
}
