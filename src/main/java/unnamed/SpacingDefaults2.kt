/*
 * Holds a default spacing value, which is zero dp.
 */
package unnamed

import androidx.compose.ui.unit.dp

object SpacingDefaults2 {

    val defaultSpacing = 0.dp
}
