/*
 * Immutable snapshot of the parking confirmation footer: flags that choose which messages, cards
 * and fees show, plus the nested pricing, price block, card and continue-button states.
 */
package unnamed

import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState

data class FooterState(
    val isCharging: Boolean,
    val isCarpool: Boolean,
    val spainPricingState: PricingState?,
    val priceBlockState: DetailsState,
    val isFreeArea: Boolean,
    val showServiceFee: Boolean,
    val shouldShowHamburgMessage: Boolean,
    val shouldShowBrazeCard: Boolean,
    val brazeCardState: BrazeCardState,
    val isFranceMarket: Boolean,
    val continueButtonState: ParkingConfirmationState.ContinueButtonState,
)
