/*
 * Draws a menu body with two list sections, "Parking" and "Charging". Each click action is built
 * from both dropdown states and kept in the composer's remembered slots across recompositions.
 * When the changed bits allow it, the whole body is skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.rally.spectator.components.ChargingClickAction
import net.quarotro.rally.spectator.components.ParkingClickAction
import net.quarotro.rally.spectator.components.RallyListItemSamples
import androidx.compose.foundation.layout.ColumnScope

class ParkingMenuContent(
    val onParkingClick: DropdownState,
    val onChargingClick: DropdownState
) : (ColumnScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When (changed and 0x11) equals 16, the composer may skip this body, and skipToGroupEnd
        // then keeps what was drawn before.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // On the first composition the slot holds Composer.Empty, so the action is built and
            // stored. Later compositions reuse it, so dropdown states passed in afterwards are not
            // read.
            var parkingAction = composer.rememberedValue()
            if (parkingAction === Composer.Empty) {
                parkingAction = ParkingClickAction(onParkingClick, onChargingClick)
                composer.updateRememberedValue(parkingAction)
            }
            RallyListItemSamples.ListSampleSection(54, composer, "Parking", parkingAction as () -> Unit)
            // This second remembered slot is read after the Parking section, and the read order
            // must stay the same on every composition so each action comes back from its own slot.
            var chargingAction = composer.rememberedValue()
            if (chargingAction === Composer.Empty) {
                chargingAction = ChargingClickAction(onParkingClick, onChargingClick)
                composer.updateRememberedValue(chargingAction)
            }
            RallyListItemSamples.ListSampleSection(54, composer, "Charging", chargingAction as () -> Unit)
        } else {
            composer.skipToGroupEnd()
        }
    }

}
