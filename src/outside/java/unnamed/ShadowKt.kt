package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Applies a shadow of the specified [elevation] for a given [shape]; returns this modifier
 * unchanged when there is neither elevation nor clipping.
 */
fun Modifier.shadow(
  elevation: Dp,
  shape: OutlineFactory,
  clip: Boolean = elevation > 0.dp
): Modifier {
  val shadowColor = Default
  // Zero or negative elevation with no clipping draws nothing, so the modifier chain is returned
  // as is.
  if (elevation <= 0.dp && !clip) {
    return this
  }
  // The same color is passed for both the ambient and the spot shadow.
  return then(androidx.compose.ui.draw.b(elevation, shape, clip, shadowColor, shadowColor))
}
