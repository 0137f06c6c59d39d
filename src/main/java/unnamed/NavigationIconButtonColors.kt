/*
 * Wraps one color and gives it a shorter toString that labels it onSurface.
 */
package unnamed

import androidx.compose.ui.graphics.Color

public data class NavigationIconButtonColors(
  public val onSurfaceColor: Color,
) {
  public override fun toString(): String =
      "NavigationIconButtonColors(onSurface=$onSurfaceColor)"
}
