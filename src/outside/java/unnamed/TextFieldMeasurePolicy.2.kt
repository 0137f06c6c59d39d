/*
 * Text operator built from a text layout input's text and selection, the optional constraints'
 * screen, a mapper and settings. measureOrFallback chooses between running a builder and replacing
 * the selection. computeOffset maps the selection start into layout space, moves it vertically,
 * and maps the result back through offsetMapping.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

class TextFieldMeasurePolicy(
    val textLayoutInput: SelectedTabIndex,
    mapper: IntMapper,
    val constraints: Constraints?,
    settings: TextMeasureSettings,
) :
    TextOperator<TextFieldMeasurePolicy>(
        textLayoutInput.text,
        textLayoutInput.selection,
        constraints?.screen,
        mapper,
        settings,
    ) {

    fun measureOrFallback(
        build: TextFieldMeasurePolicy.() -> ResultCallback4?,
    ): List<ResultCallback4>? {
        // With a collapsed selection, the builder's result is wrapped in a single-item list, and
        // the method returns null if the builder returns null.
        return if (selection.isCollapsed) {
            build()?.let { listOf(it) }
        } else {
            // For a selection from 3 to 7, this yields CommitText("", 0) followed by
            // SetSelection(3, 3).
            listOf(CommitText("", 0), SetSelection(selection.start, selection.start))
        }
    }

    fun computeOffset(cursor: Constraints, preEditTextStart: Int): Int {
        val rootCoords = cursor.coordinates
        val defaultLayout = cursor.screen

        val preEditOffset =
            if (rootCoords != null) {
                // Without root coordinates, or without parent coordinates, the offset falls back
                // to Rect2.ZERO.
                cursor.parentCoordinates?.localPositionOf(rootCoords, true) ?: Rect2.ZERO
            } else {
                Rect2.ZERO
            }

        val startOffset = offsetMapping.inverse(textLayoutInput.selection.toInt())
        val startRectInPreEdit = defaultLayout.rectFor(startOffset)

        // Shift the start point down by the visible height times the given count
        val visibleHeight = Float.fromBits(preEditOffset.size.toInt())
        val targetY = visibleHeight * preEditTextStart + startRectInPreEdit.y
        // Packs the two floats as raw bits, with the target y in the low 32 bits and the start
        // rect's x in the high 32 bits. The mask keeps y's sign bit from spreading into the high
        // half.
        val packedTarget =
            (targetY.toRawBits().toLong() and 0xffffffffL) or (startRectInPreEdit.x.toRawBits().toLong() shl 32)

        return offsetMapping.forward(
            defaultLayout.layout.unpack(packedTarget),
        )
    }
}
