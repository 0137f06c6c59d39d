/*
 * Acts as a saver callback whose behaviour depends on kind. The paragraph branch reads a nine-slot
 * list and restores each slot with its own saver. It then passes the results positionally to the
 * style constructor, so the list's slot order is fixed by this code.
 */
package unnamed

import androidx.compose.material.BottomSheetValue

// Kind 0 accepts every bottom sheet value; any other kind restores a paragraph style from its saved list.
class TextStyleRestorer(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException on null or any other type, so true is the
                // only result that ever returns.
                value as BottomSheetValue
                return true
            }
            else -> {
                // The list needs at least nine entries; a shorter one throws
                // IndexOutOfBoundsException.
                val list = value as List<Any?>
                val alignState = list[0]
                // Slots 0, 1, 2 and 7 only check for null; a null there, or a null restored value,
                // throws NullPointerException before .value is unwrapped.
                val textAlign = (if (alignState != null) androidx.compose.ui.text.l.s.restore.invoke(alignState) as TextAlignValue? else null)!!.value
                val directionState = list[1]
                val textDirection = (if (directionState != null) androidx.compose.ui.text.l.t.restore.invoke(directionState) as TextDirectionValue? else null)!!.value
                val lineHeightState = list[2]
                val lineHeight = (if (lineHeightState != null) androidx.compose.ui.text.l.x.restore.invoke(lineHeightState) as TextUnitValue? else null)!!.value
                val indentState = list[3]
                // Slots 3, 4, 5 and 8 treat both false and null as absent and pass null on.
                val textIndent = if (indentState == false || indentState == null) null else androidx.compose.ui.text.l.m.restore.invoke(indentState) as TextIndentValue?
                val platformStyleState = list[4]
                val platformStyle = if (platformStyleState == false || platformStyleState == null) null else ParagraphStyleSavers.platformStyleSaver.restore.invoke(platformStyleState) as PlatformParagraphStyleValue?
                val lineHeightStyleState = list[5]
                val lineHeightStyle = if (lineHeightStyleState == false || lineHeightStyleState == null) null else androidx.compose.ui.text.l.C.restore.invoke(lineHeightStyleState) as LineHeightStyleValue?
                val lineBreakState = list[6]
                // Slot 6 maps false or null to null, but the !! then throws, so a line break value
                // is required.
                val lineBreak = (if (lineBreakState == false || lineBreakState == null) null else ParagraphStyleSavers.lineBreakSaver.restore.invoke(lineBreakState) as LineBreakValue?)!!.value
                val hyphensState = list[7]
                val hyphens = (if (hyphensState != null) androidx.compose.ui.text.l.u.restore.invoke(hyphensState) as HyphensValue? else null)!!.value
                val textMotionState = list[8]
                val textMotion = if (textMotionState != false && textMotionState != null) ParagraphStyleSavers.textMotionSaver.restore.invoke(textMotionState) as TextMotionValue? else null
                return androidx.compose.ui.text.i(
                    textAlign,
                    textDirection,
                    lineHeight,
                    textIndent,
                    platformStyle,
                    lineHeightStyle,
                    lineBreak,
                    hyphens,
                    textMotion,
                )
            }
        }
    }
}
