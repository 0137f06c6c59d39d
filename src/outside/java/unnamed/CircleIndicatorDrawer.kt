/*
 * Draws a circle in the given colour, centred on the packed offset.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function3

object CircleIndicatorDrawer : Function3<DrawHelper, PackedOffset, ColorUtils2, Unit> {
    override fun invoke(
        drawHelper: DrawHelper,
        point: PackedOffset,
        color: ColorUtils2
    ) {
        val offset = point.packedValue
        val l = color.value

        // The converted size is halved into the radius, so 8 px gives 4.
        val pxValue = drawHelper.dpToPx(androidx.compose.material3.v.c)

        drawHelper.drawCircle(
            l,
            pxValue / 2f,
            offset
        )
    }
}
