/*
 * Holds a shared base spacing of 4 dp for layouts.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public object DimensConstants {
  public val defaultSpacing: Dp = 4.dp
}
