package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

/**
 * Draws [badge] over the top end corner of the element, as DotBadge draws it on its own (declared nowhere; written
 * from its caller, the design catalogue's notification dot page, which shows both forms side by side): a number in
 * a round pill, or a dot while visible.
 */
fun Modifier.notificationDot(badge: BadgeState): Modifier = composed {
    val colors = LocalColorPalette.current
    val textMeasurer = rememberTextMeasurer()
    val textStyle = LocalAppTypography.current.bodyEmphasisSmall.copy(color = colors.onError)
    drawWithContent {
        drawContent()
        when (badge) {
            is BadgeState.BadgeDot -> if (badge.visible) {
                val radius = 4.dp.toPx()
                drawCircle(colors.error, radius, Offset(size.width, 0f))
            }
            is BadgeState.BadgeNumber -> {
                // Counts above 9 collapse to "9+" (the compiled BadgeDrawer).
                val text = textMeasurer.measure(if (badge.number > 9) "9+" else badge.number.toString(), textStyle)
                val height = 20.dp.toPx()
                val width = maxOf(height, text.size.width + 12.dp.toPx())
                val topLeft = Offset(size.width - width / 2, -height / 2)
                drawRoundRect(colors.error, topLeft, Size(width, height), CornerRadius(height / 2))
                drawText(
                    text,
                    topLeft = Offset(
                        topLeft.x + (width - text.size.width) / 2,
                        topLeft.y + (height - text.size.height) / 2,
                    ),
                )
            }
        }
    }
}
