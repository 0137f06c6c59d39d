/*
 * Two-argument function that chooses one of two bodies by itemType, with both bodies sharing the
 * untyped payload. Type 0 is a composable body: it treats the arguments as the composer and the
 * change flags, then renders the payload list as a tagged RallyList unless the composer may skip.
 * Any other type handles a navigation result and sends the ticket-takeover flow back when its
 * router state says the flow is unsupported. A payload that does not match its itemType fails with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import net.quarotro.android.parking.flows.tickettakeover.common.navigation.TicketTakeoverDestinationResolver
import net.quarotro.rally.components.list.RallyList

class SwitchLambda9(
    val payload: Any,
    val itemType: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (itemType) {
            0 -> {
                val data = payload as ArrayList<RallyListItem>
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits equal 2, no input changed, so the composer may skip the
                // body and jump to the end of the group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = Modifier.semanticsTag("paymentSettingScreen_change_private_payment_method_button")
                    RallyList(data.toImmutableList(), modifier, false, null, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val instance = payload as TicketTakeoverParkingFlowImpl
                val result = p1 as AreaNavTarget
                p2 as ResultKey
                // Both listed targets take the same path; the result key argument is only cast and
                // is never read.
                when (result) {
                    AreaNavTarget.DefaultTarget,
                    AreaNavTarget.AlternateTarget,
                    -> {
                        if (instance.router.uiState is TicketTakeoverDestinationResolver.Destination.FlowNotSupported) {
                            instance.onBack()
                        }
                    }
                }
            }
        }
        // Returns Unit on both branches, because each one works only through side effects.
        return Unit
    }
}
