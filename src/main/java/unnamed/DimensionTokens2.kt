/*
 * Fixed UI sizes: three Dp spacing values and one sp label font size.
 */
package unnamed

import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

val PagerTopPadding: Dp = Dp(6f)

val LabelFontSize: TextUnit = 14.sp

val CreditCardExpirySpacerHeight: Dp = Dp(4f)

val LabelVerticalPadding: Dp = Dp(8f)
