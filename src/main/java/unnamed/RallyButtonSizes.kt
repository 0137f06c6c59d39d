@file:JvmName("RallyButtonSizes")

package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The square touch target of a rally icon button: the 48dp minimum size of DimensionTokens. */
val IconButtonSize: Dp = 48.dp
