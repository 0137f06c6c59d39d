/*
 * Reports the on-screen cursor rectangle to the platform text input, but only when the cursor is
 * fixed. It picks the rect at the selection end, moves its top-left corner into window
 * coordinates, and sends the result only if the given session is still the active one.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
object StrokeSegmentUpdater {
    @JvmStatic
    public fun applyStrokeSegment(
        navigationState: NavigationState,
        layout: TextLayoutHolder,
        screenState: ScreenState3,
        coordinates: AttachedCoordinates,
        session: LegacyTextInputSession,
        isFixedCursor: Boolean,
        mapper: IntMapper
    ) {
        if (isFixedCursor) {
            val rect = mapper.inverse(PackedIntRange.end(navigationState.selection))
            val layoutOption = TextMeasurer2.defaultText
            // An offset inside the text uses its own cursor rect; at the end, e.g. offset 5 in a
            // five-character text, it uses offset 4; empty text gets a 1-wide rect sized from a
            // sample measurement.
            val rect2 =
                if (rect < screenState.input.content.text.length) {
                    screenState.cursorRect(rect)
                } else if (rect != 0) {
                    screenState.cursorRect(rect - 1)
                } else {
                    val sampleText = TextMeasurer2.measureSampleText(layout.style, layout.density, layout.fontResolver)
                    Rect(0.0f, 0.0f, 1.0f, (sampleText and 0xFFFFFFFFL).toInt().toFloat())
                }
            val top = rect2.top
            val left = rect2.left
            // Offsets are packed as two float bit patterns in one Long, x in the high 32 bits and
            // y in the low 32.
            val packed = coordinates.toWindowOffset(
                (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)
            )
            val x = Float.intBitsToFloat((packed shr 32).toInt())
            val y = Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
            val rect3 =
                ParkByOrderDialogNavGraph.fromOffsetAndSize(
                    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL),
                    (
                        (rect2.right - left).toRawBits()
                            .toLong() shl 32
                        ) or
                        ((rect2.bottom - top).toRawBits().toLong() and 0xFFFFFFFFL)
                )
            if (session.inputService.activeSession.get() == session) {
                session.platformInput.notifyFocusedRect(rect3)
            }
        }
    }
}
