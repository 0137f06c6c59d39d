/*
 * A zero-argument action that casts target per kind. Kind 0 opens the country selector for the
 * market country without the flag set, and kind 1 sets a MutableState to false. Any other kind
 * works on a ScrollableNode's focus target node, returning the result of a j2 call, or null when
 * no branch applies.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.focus.FocusTargetNode
import net.quarotro.android.countrypicker.ui.CountrySelectorType
import androidx.compose.runtime.MutableState

class FocusRequestAction(val kind: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val presenter = target as AcquisitionNavigation
                presenter.openCountrySelector(CountrySelectorType.MARKET_COUNTRY, false)
                return Unit
            }

            1 -> {
                val panelState = target as MutableState
                panelState.value = false
                return Unit
            }

            else -> {
                val node = target as ScrollableNode
                val ttn = node.P
                // Only an attached node is consulted. A detached node returns null without reading
                // any focus state.
                if (ttn.node.isAttached) {
                    val snapshot = ttn.currentFocusState()
                    // When both b() and a() hold, j2 is called with null on the node itself, cast
                    // to FocusTargetNode. When only b() holds, j2 goes to the owner's g() result,
                    // with the value from requireLayoutCoordinates.
                    if (snapshot.b()) {
                        if (snapshot.a()) {
                            return (ttn as FocusTargetNode).j2(null)
                        }
                        // If g() returns null, control falls through to the final return of null.
                        val requester = FocusOwnerUtils.requireOwner(ttn).getFocusOwner().g()
                        if (requester != null) {
                            var focusState = FocusOwnerUtils.requireLayoutCoordinates(ttn)
                            return requester.j2(focusState)
                        }
                    }
                }
                return null
            }
        }
    }
}
