/*
 * Packs four unrelated one-argument callbacks into one class, chosen by kind. Kind 0 writes a
 * String into a MutableState, and kind 1 reports a millisecond value as a time-based selected
 * duration. Kind 2 builds a StoreDisposable from the holder, and any other kind places a Placeable
 * at the scope's origin.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.runtime.MutableState

/**
 * Single-argument callback whose work on [target] is picked by [kind].
 */
class ComposeCallbackLambda(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val value = target as MutableState<String>
            val s = p1 as String
            value.value = s
            Unit
        }
        1 -> {
            val callbacks = target as ListenerCallbacks
            val ms = p1 as Long
            callbacks.onItemSelected(SelectedDuration.TimeBased(ms))
            Unit
        }
        2 -> {
            val holder = target as OngoingParkingStarterHolder
            // Ignores p1 and returns the new StoreDisposable rather than Unit.
            StoreDisposable(holder)
        }
        else -> {
            val placeable = target as Placeable
            val scope = p1 as Placeable.PlacementScope
            with(scope) { placeable.place(0, 0) }
            Unit
        }
    }
}
