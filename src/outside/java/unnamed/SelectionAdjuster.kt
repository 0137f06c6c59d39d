/*
 * Recomputes a selection as one handle moves. If the moved anchor is unchanged, the previous
 * selection is returned as is. Otherwise the selection is rebuilt with a crossed flag, and if the
 * result is collapsed, the moving end is shifted to a text boundary. The companion holds two
 * separate helpers.
 */
package unnamed

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.`c$a$b`
import androidx.compose.foundation.text.selection.b
import androidx.compose.foundation.text.selection.c
import androidx.compose.foundation.text.selection.d
import androidx.compose.foundation.text.selection.g

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue

import kotlin.jvm.internal.Intrinsics

class SelectionAdjuster : c {
    override fun a(layout: g): b {
        val info = layout.c
        val previousSelection = layout.b
            ?: return d.a(layout, `c$a$b`.a)
        var previousAnchor = previousSelection.b
        var startAnchor = previousSelection.a
        val newAnchor: b.a
        val endAnchor: b.a
        // When layout.a is set, the start anchor is recomputed and the old start becomes
        // previousAnchor for the change check. Otherwise the end anchor is recomputed.
        if (layout.a) {
            newAnchor = d.b(layout, info, startAnchor)
            endAnchor = previousAnchor
            previousAnchor = startAnchor
            startAnchor = newAnchor
        } else {
            newAnchor = d.b(layout, info, previousAnchor)
            endAnchor = newAnchor
        }
        if (newAnchor == previousAnchor) {
            return previousSelection
        }
        // The selection counts as crossed when the status is CROSSED, or when it is COLLAPSED and
        // the start's b exceeds the end's b.
        val crossed = layout.a() == CrossStatus.CROSSED ||
            layout.a() == CrossStatus.COLLAPSED && startAnchor.b > endAnchor.b
        var selection = b(startAnchor, endAnchor, crossed)

        // A collapsed selection is widened to cover one grapheme
        val lastSelection = layout.b
        val currentInfo = layout.c
        val isStartHandle = layout.a
        val start = selection.a
        val end = selection.b
        // Anchors with equal c must also have equal b. With different c, the selection counts as
        // collapsed only when the leading anchor has b 0 and the other has b equal to the text
        // length.
        val collapsed = if (start.c == end.c) {
            start.b == end.b
        } else {
            val handlesCrossed = selection.c
            if ((if (handlesCrossed) start else end).b == 0) {
                val other = if (handlesCrossed) end else start
                currentInfo.d.a.a.b.length == other.b
            } else {
                false
            }
        }
        if (collapsed) {
            val textToCheck = currentInfo.d.a.a.b
            // Nothing is widened without a previous selection or when the text is empty.
            if (lastSelection != null && textToCheck.isNotEmpty()) {
                val text = currentInfo.d.a.a.b
                val cursorPos = currentInfo.a
                val length = text.length
                // At position 0 the end can only move forward, and at the text length it can only
                // move back.
                if (cursorPos == 0) {
                    val first = TextBoundaries.nextBoundary(0, text)
                    selection = if (isStartHandle) {
                        b.a(selection, d.d(selection.a, currentInfo, first), null, true, 2)
                    } else {
                        b.a(selection, null, d.d(selection.b, currentInfo, first), false, 1)
                    }
                } else if (cursorPos == length) {
                    val previous = TextBoundaries.previousBoundary(length, text)
                    selection = if (isStartHandle) {
                        b.a(selection, d.d(selection.a, currentInfo, previous), null, false, 2)
                    } else {
                        b.a(selection, null, d.d(selection.b, currentInfo, previous), true, 1)
                    }
                } else {
                    val previousCrossed = lastSelection != null && lastSelection.c
                    // A start handle moves back and an end handle moves forward, and a crossed
                    // previous selection flips both. For example, a start handle with
                    // previousCrossed false moves to previousBoundary.
                    val adjusted = if (isStartHandle xor previousCrossed) {
                        TextBoundaries.previousBoundary(cursorPos, text)
                    } else {
                        TextBoundaries.nextBoundary(cursorPos, text)
                    }
                    selection = if (isStartHandle) {
                        b.a(selection, d.d(selection.a, currentInfo, adjusted), null, previousCrossed, 2)
                    } else {
                        b.a(selection, null, d.d(selection.b, currentInfo, adjusted), previousCrossed, 1)
                    }
                }
            }
        }
        return selection
    }

    companion object {
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun setLayerProperty(
            expression: Expression?,
            paramName: String,
            propertyName: String,
            value: Expression,
            layer: LocationIndicatorLayer,
        ) {
            // A null expression throws here, naming paramName, before the layer changes. Only
            // value is written to the layer.
            Intrinsics.checkNotNullParameter(expression, paramName)
            layer.setProperty(PropertyValue(propertyName, value))
        }

        @JvmStatic
        fun appendDouble(builder: StringBuilder, prefix: String, value: Double, suffix: String) {
            builder.append(prefix)
            builder.append(value)
            builder.append(suffix)
        }
    }
}
