/*
 * Draws a string resource in the bottom style, bottom-centred in a box. The box height comes from
 * measuring "0" in both the top and the bottom style, and it is remembered until either style
 * changes.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.Text

internal object FixedHeightText {
    @SuppressLint("RallyTypographyUsage")
    @Composable
    fun LineHeightText(
        resId: Int,
        params: LineHeightTextParams,
        modifier: Modifier = Modifier,
    ) {
        val typographyTop = params.topStyle
        val typographyBottom = params.bottomStyle

        val textMeasurer = rememberTextMeasurer()
        val density = LocalDensity.current
        // height that leaves room for the top style above and the bottom style below a single line
        val requiredHeight =
            remember(typographyBottom, typographyTop) {
                val topResult = textMeasurer.a("0", typographyTop)
                // Takes the low 32 bits of the packed size. For example, height 20 and baseline 16
                // give top = 20 - (20 - 16) * 2 = 12.
                val topHeight = (topResult.size and 0xffffffffL).toInt().toFloat()
                val top = topHeight - (topHeight - topResult.firstBaseline) * 2f

                val bottomResult = textMeasurer.a("0", typographyBottom)
                val bottomHeight = (bottomResult.size and 0xffffffffL).toInt()

                // Adds twice the bottom style's gap below its baseline to top. For example, height
                // 24, baseline 18 and top 12 give 24 px, which is then converted to dp.
                Dp(density.toDp((bottomHeight - bottomResult.firstBaseline) * 2f + top))
            }

        Box(
            modifier = modifier.height(requiredHeight),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only the bottom style is drawn; the top style affects only the box height.
            Text(
                text = stringResource(resId),
                modifier = Modifier.align(Alignment.BottomCenter),
                style = params.bottomStyle,
            )
        }
    }
}
