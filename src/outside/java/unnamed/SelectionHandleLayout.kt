package unnamed

import androidx.compose.foundation.text.LongPressTextDragObserverKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.h
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Selection handle of a text field, rendered on one side of the selected text.
 * @param isStartHandle Is the handle on the start side of the selection
 * @param direction Text direction at the handle
 * @param manager Selection manager of the text field
 */

@Composable
fun drawSelectionHandle(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager,
) {
    // Observer and offset provider are rebuilt only when the side or manager changes.
    val observer = remember(isStartHandle, manager) { h(manager, isStartHandle) }
    val offsetProvider = remember(isStartHandle, manager) {
        object : HandleOffsetProvider {
            override fun provideOffset(): Long = manager.o(isStartHandle)
        }
    }
    val isRtl = PackedIntRange.isReversed(manager.q().b)

    // The selection is packed into one Long: start in the high 32 bits, end in the low 32 bits.
    // For example, start 3 and end 7 are stored as (3 shl 32) or 7.
    val position = if (isStartHandle) {
        manager.q().b shr 32
    } else {
        manager.q().b and 0xFFFFFFFF
    }.toInt()

    // Stays zero when there is no layout, the position is negative, the text is empty, or the
    // offset lies past the line end.
    var handleLineHeight = 0f

    val textLayoutResult = manager.d_3?.layoutResult()?.value
    if (textLayoutResult != null && position >= 0) {
        val input = textLayoutResult.layoutInput
        val multiParagraph = textLayoutResult.multiParagraph
        if (input.a.b.length != 0) {
            // Find line index, clamped to the last line
            val line = minOf(multiParagraph.d(position), minOf(multiParagraph.b - 1, multiParagraph.f - 1))

            // Only measure the line height when the offset lies within that line
            if (position <= multiParagraph.c(line, false)) {
                multiParagraph.m(line)
                val paragraphs = multiParagraph.h
                // Maps the global line to its paragraph, then subtracts that paragraph's first
                // line to get the local index.
                val paragraphSlot = paragraphs[ParagraphSearch.findByLineIndex(line, paragraphs)] as ParagraphSlot
                val localLine = line - paragraphSlot.startLineIndex
                val layout = paragraphSlot.paragraph.d
                handleLineHeight = layout.getLineBottom(localLine) - layout.getLineTop(localLine)
            }
        }
    }

    // Keyed on the observer, so pointer input restarts only when the observer changes.
    val pointerHandler = remember(observer) {
        PointerInputEventHandler {
            LongPressTextDragObserverKt.a(this, observer)
        }
    }

    HandleHost.showHandle(
        offsetProvider,
        isStartHandle,
        direction,
        isRtl,
        0L,
        handleLineHeight,
        PointerInputSupport.withPointerInput(androidx.compose.ui.Modifier.Companion, observer, pointerHandler)
    )
}
