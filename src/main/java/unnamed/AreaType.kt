/*
 * Pairs an integer icon value with a Compose color; being a data class, it compares by value.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class AreaType(val icon: Int, val color: Color)
