/*
 * Turns each Android MotionEvent into a MotionPointerEvent whose pointers keep the same Long id
 * across events for as long as they are tracked. convertToPointerInputEvent drives each call: it
 * resets state on cancel, on outside events or on a device change, and lets trackPointers assign
 * ids for downs and hover enters. It then builds one PointerInputChange3 per pointer into the
 * shared pointers list, and removeStalePointers drops the ids that ended. trackingIds,
 * hoverPointerIds and nextTrackingId persist between calls, so results depend on the order in
 * which events are fed. The pointers list is cleared and refilled on each call and handed to the
 * returned event.
 */
package unnamed

import android.os.Build
import android.util.SparseBooleanArray
import android.util.SparseLongArray
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.AndroidComposeView

/**
 * Converts Android [MotionEvent]s into [MotionPointerEvent]s and keeps a stable id for every
 * pointer while it is tracked.
 */
internal class PointerTracker {

    /**
     * This counter is never reset, not even when the maps are cleared, so a pointer that comes
     * back after a reset or a release gets a new id rather than an earlier one.
     */
    private var nextTrackingId: Long = 0

    // Maps MotionEvent pointer ids to the ids handed out from nextTrackingId.
    private val trackingIds = SparseLongArray()

    // Tool type and source of the last single-pointer event; a change of either resets all
    // tracked ids.
    private var lastToolType = -1
    private var lastSource = -1

    /**
     * Pointers of the current event, reused between calls to [convertToPointerInputEvent].
     */
    private val pointers = ArrayList<PointerInputChange3>()

    /**
     * Converts [motionEvent] into a [MotionPointerEvent]. Cancel and outside events clear all
     * tracked ids and return null.
     *
     * Pointer positions are mapped between screen and local coordinates with [positionCalculator].
     */
    fun convertToPointerInputEvent(
        motionEvent: MotionEvent,
        positionCalculator: AndroidComposeView,
    ): MotionPointerEvent? {
        val action = motionEvent.actionMasked

        val trackingIds = trackingIds
        val hoverPointerIds = hoverPointerIds

        // Cancel and outside leave lastToolType and lastSource as they were, so the next event
        // from the same device does not reset again.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
            trackingIds.clear()
            hoverPointerIds.clear()
            return null
        }

        // Reset tracking state if the input device changed
        resetOnDeviceChange(motionEvent)

        // This runs after the device check, so a down from a new device gets its id after the maps
        // were cleared, not before.
        trackPointers(motionEvent)

        val isHoverEvent =
            action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE ||
                action == MotionEvent.ACTION_HOVER_EXIT
        val isScrollEvent = action == MotionEvent.ACTION_SCROLL

        // Marking the hover pointer keeps its id alive when it is later released; see
        // removeStalePointers.
        if (isHoverEvent) {
            hoverPointerIds.put(motionEvent.getPointerId(motionEvent.actionIndex), true)
        }

        // ACTION_UP leaves a single pointer, so index 0 is the one lifted; ACTION_POINTER_UP names
        // the lifted pointer through actionIndex; any other action lifts none.
        val anchoredUpIndex = when (action) {
            MotionEvent.ACTION_UP -> 0
            MotionEvent.ACTION_POINTER_UP -> motionEvent.actionIndex
            else -> -1
        }

        pointers.clear()
        val pointerCount = motionEvent.pointerCount

        for (pointerIndex in 0 until pointerCount) {
            // Example: ACTION_POINTER_UP with three pointers and actionIndex 1 reports indices 0
            // and 2 as down and index 1 as up. Hover events report every pointer as up, and a
            // scroll counts as down only while a button is held.
            val pointerCurrentlyDown = !isHoverEvent &&
                pointerIndex != anchoredUpIndex && (!isScrollEvent || motionEvent.buttonState != 0)

            val currentId = motionEvent.getPointerId(pointerIndex)

            val trackedIndex = trackingIds.indexOfKey(currentId)
            // A pointer that trackPointers did not register, such as a move that arrives after a
            // reset, is given a fresh id here instead of failing.
            val pointerId: Long = if (trackedIndex >= 0) {
                trackingIds.valueAt(trackedIndex)
            } else {
                val newId = nextTrackingId++
                trackingIds.put(currentId, newId)
                newId
            }

            val pressure = motionEvent.getPressure(pointerIndex)

            var localRawPosition = Offset(
                motionEvent.getX(pointerIndex),
                motionEvent.getY(pointerIndex)
            )
            // Captured before localRawPosition is replaced below, so it keeps the event's own getX
            // and getY values.
            val originalEventPosition = copyOffset(localRawPosition)

            // The first pointer uses the raw coordinates, as do the others on API 29+; otherwise
            // the local position is mapped to the screen.
            val localScreenPosition: Offset
            if (pointerIndex == 0) {
                localScreenPosition = Offset(motionEvent.rawX, motionEvent.rawY)
                localRawPosition = positionCalculator.e(localScreenPosition)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                localScreenPosition = motionEvent.packRawXY(pointerIndex)
                localRawPosition = positionCalculator.e(localScreenPosition)
            } else {
                // Before API 29 there are no per-pointer raw coordinates, so pointers other than
                // the first keep getX and getY as their position.
                localScreenPosition = positionCalculator.p(localRawPosition)
            }

            val toolType = when (motionEvent.getToolType(pointerIndex)) {
                MotionEvent.TOOL_TYPE_MOUSE -> PointerType.Mouse
                MotionEvent.TOOL_TYPE_STYLUS -> PointerType.Stylus
                MotionEvent.TOOL_TYPE_ERASER -> PointerType.Eraser
                MotionEvent.TOOL_TYPE_UNKNOWN -> PointerType.Unknown
                MotionEvent.TOOL_TYPE_FINGER -> PointerType.Touch
                else -> PointerType.Unknown
            }

            // History samples keep the event's local coordinates unmapped and use them as both
            // position and original position, unlike the current sample.
            val historicalChanges = ArrayList<HistoricalPointerChange>(motionEvent.historySize)
            for (historyIndex in 0 until motionEvent.historySize) {
                val x = motionEvent.getHistoricalX(pointerIndex, historyIndex)
                val y = motionEvent.getHistoricalY(pointerIndex, historyIndex)

                // Historical samples with non-finite coordinates are skipped.
                if (x.isFinite() && y.isFinite()) {
                    val historicalPos = Offset(x, y)
                    historicalChanges.add(
                        HistoricalPointerChange(
                            motionEvent.getHistoricalEventTime(historyIndex),
                            position = historicalPos,
                            originalEventPosition = historicalPos
                        )
                    )
                }
            }

            // The vertical axis is negated, so an AXIS_VSCROLL of 1 becomes a y delta of -1; every
            // pointer of a scroll event gets the same delta.
            val scroll = if (motionEvent.actionMasked == MotionEvent.ACTION_SCROLL) {
                Offset(
                    motionEvent.getAxisValue(MotionEvent.AXIS_HSCROLL),
                    -motionEvent.getAxisValue(MotionEvent.AXIS_VSCROLL) + 0f
                )
            } else {
                Offset.Zero
            }

            pointers.add(
                PointerInputChange3(
                    id = pointerId,
                    uptimeMillis = motionEvent.eventTime,
                    positionOnScreen = localScreenPosition,
                    position = localRawPosition,
                    down = pointerCurrentlyDown,
                    pressure = pressure,
                    type = toolType,
                    issuesEnterExit = hoverPointerIds.get(motionEvent.getPointerId(pointerIndex), false),
                    historical = historicalChanges,
                    scrollDelta = scroll,
                    originalEventPosition = originalEventPosition
                ),
            )
        }

        // Pruning runs after the list is built, so a pointer lifted in this event still appears
        // with its id and is reported as up.
        removeStalePointers(motionEvent)

        return MotionPointerEvent(
            pointers,
            motionEvent
        )
    }

    /**
     * Stops tracking a released pointer unless it can hover, and drops every tracked pointer
     * that is no longer part of [motionEvent].
     */
    private fun removeStalePointers(motionEvent: MotionEvent) {
        val action = motionEvent.actionMasked
        val hoverPointerIds = hoverPointerIds
        val trackingIds = trackingIds

        // A lifted pointer that can hover, such as a mouse, keeps its id, so the hover events that
        // follow continue under the same id.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
            val pointerId = motionEvent.getPointerId(motionEvent.actionIndex)
            if (!hoverPointerIds.get(pointerId, false)) {
                trackingIds.delete(pointerId)
                hoverPointerIds.delete(pointerId)
            }
        }

        // This runs only when more ids are tracked than the event has pointers. Walking backwards
        // keeps the indices valid while removeAt shifts the rest. Example: with three ids tracked
        // and two pointers present, the one that is missing is removed.
        if (trackingIds.size() > motionEvent.pointerCount) {
            for (index in trackingIds.size() - 1 downTo 0) {
                val trackedId = trackingIds.keyAt(index)
                var remove = true

                for (id in 0 until motionEvent.pointerCount) {
                    // find if we still track this one
                    if (motionEvent.getPointerId(id) == trackedId) {
                        remove = false
                        break
                    }
                }

                if (remove) {
                    trackingIds.removeAt(index)
                    hoverPointerIds.delete(trackedId)
                }
            }
        }
    }

    private fun trackPointers(motionEvent: MotionEvent) {
        val action = motionEvent.actionMasked
        val trackingIds = this.trackingIds

        // Only downs and hover enters register pointers here; other actions rely on the fallback
        // in the conversion loop.
        when (action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = motionEvent.actionIndex
                val pointerId = motionEvent.getPointerId(actionIndex)

                if (trackingIds.indexOfKey(pointerId) < 0) {
                    trackingIds.put(pointerId, nextTrackingId++)

                    if (motionEvent.getToolType(actionIndex) == MotionEvent.TOOL_TYPE_MOUSE) {
                        hoverPointerIds.put(pointerId, true)
                    }
                }
            }

            MotionEvent.ACTION_HOVER_ENTER -> {
                val pointerId = motionEvent.getPointerId(0)

                if (trackingIds.indexOfKey(pointerId) < 0) {
                    trackingIds.put(pointerId, nextTrackingId++)
                }
            }
        }
    }

    private fun resetOnDeviceChange(motionEvent: MotionEvent) {
        // Only single-pointer events are compared, so a multi-pointer event never resets tracking;
        // both stored values start at -1.
        if (motionEvent.pointerCount == 1) {
            val currentTool = motionEvent.getToolType(0)
            val currentSource = motionEvent.source

            if (currentTool != lastToolType || currentSource != lastSource) {
                lastToolType = currentTool
                lastSource = currentSource
                hoverPointerIds.clear()
                trackingIds.clear()
            }
        }
    }

    /**
     * Pointer ids that can hover: mouse pointers and pointers seen in hover events.
     */
    private val hoverPointerIds = SparseBooleanArray()

    val indirectPointerEventData = ValueHolder<IndirectPointerEventData?>(null)

    @JvmInline
    value class IndirectPointerEventData(val packedValue: Long)
}
