/*
 * Holds the sizes, text style and background that LpnContent uses to draw one plate; the country
 * rules there replace it with changed copies.
 */
package net.quarotro.android.vehicle.plate

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class LpnComponentParams(
    val minHeight: Dp,
    val minWidth: Dp,
    val euStripWidth: Dp,
    val lpnTextStyle: TextStyle,
    val lpnContentBackground: Color,
    val padding: Dp,
)
