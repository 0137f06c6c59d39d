/*
 * Turns a raw pointer event into per-pointer changes that carry each pointer's previous uptime,
 * position and pressed flag, keeping state between calls for pointers that are still down. Calls
 * must arrive in event order, because each one reads what the prior call stored.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import androidx.collection.LongSparseArray

class PointerEventMapper {
	/**
	 * Keyed by pointer id; after each call it holds exactly the pointers that were down in that
	 * event.
	 */
	val pointerStates: LongSparseArray<PointerState> = LongSparseArray<PointerState>()

	fun mapPointerEvent(pointerInputEvent: PointerInputEvent, view: AndroidComposeView): AreaEnablementChecker {
		val pointerStates1: LongSparseArray<PointerInputChange2> =
			LongSparseArray<PointerInputChange2>(pointerInputEvent.pointers.size)
		val changes: List<PointerInputChange3> = pointerInputEvent.pointers
		val size = changes.size
		for (i in 0..<size) {
			val change = changes[i]
			val pointerId = change.id
			val state = pointerStates.get(pointerId)

			val previousPosition: Long
			val previousPressed: Boolean
			val previousPosition1: Long
			// A pointer with no stored state is new, so its current uptime and position serve as
			// its previous values and it counts as not previously pressed.
			if (state == null) {
				previousPosition = change.uptime
				previousPosition1 = change.position
				previousPressed = false
			} else {
				// The stored position field actually holds the uptime saved below, while the saved
				// screen position is passed through the view's e.
				previousPosition = state.position
				previousPressed = state.pressed
				previousPosition1 = view.e(state.originalPosition)
			}
			pointerStates1.put(
				change.id, PointerInputChange2(
					change.id, change.uptime, change.position, change.down,
					change.pressure, previousPosition, previousPosition1, previousPressed,
					change.type, change.historical, change.scrollDelta, change.originalEventPosition
				)
			)
			// Only pointers that are still down are remembered for the next event.
			if (change.down) {
				pointerStates.put(pointerId, PointerState(change.uptime, change.positionOnScreen, change.down))
			} else {
				pointerStates.remove(pointerId)
			}
		}

		return AreaEnablementChecker(pointerStates1, pointerInputEvent)
	}

	class PointerState(
		val position: Long,
		val originalPosition: Long,
		val pressed: Boolean
	)
}
