/*
 * Lays out the parking confirmation footer as a column spaced 12 dp apart: an optional city
 * pricing section, the price block, an optional info text, an optional card and the start button.
 * Everything shown is read from FooterState. The only local state is a flag fed by the lifecycle,
 * which forces the button to disabled while the screen is not resumed. User actions leave through
 * the callbacks passed in.
 */
package net.quarotro.android.parking.flows.set.parkingconfirmation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map
import net.quarotro.android.flows.crm.brazecontentcard.ui.brazecontentcard.BrazeCard
import net.quarotro.android.mvvm.extensions.asStateFlow
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton
import unnamed.BarcelonaPricingContent
import unnamed.BrazeCardContent
import unnamed.DetailsState
import unnamed.FooterState
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.PriceBlockLegacy
import unnamed.PricingState
import unnamed.R
import unnamed.TariffSummary

@Composable
fun Footer(
    footerState: FooterState,
    onPriceDetails: (DetailsState) -> Unit,
    onConfirm: () -> Unit,
    onBrazeCardVisible: (BrazeCardContent) -> Unit,
    onBrazeCardClick: (BrazeCardContent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A non-null pricing state adds a city section above the price block and also passes false as
    // the last PriceBlockLegacy argument.
    val pricingState = footerState.spainPricingState

    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Price details stay usable unless the price block or the continue button is loading; for
        // example, a Loading price block with an ENABLED button gives enabled false.
        val enabled = !(footerState.priceBlockState == DetailsState.Loading ||
            footerState.continueButtonState == ParkingConfirmationState.ContinueButtonState.LOADING)
        if (pricingState != null) {
            when (pricingState) {
                is PricingState.BarcelonaPricing -> BarcelonaPricingContent(pricingState.state, null)
                is PricingState.MadridPricing -> TariffSummary(pricingState.state, null)
            }
        }

        // While charging, no price block is drawn, so onPriceDetails cannot be triggered from this
        // footer.
        if (!footerState.isCharging) {
            PriceBlockLegacy(
                footerState.priceBlockState,
                footerState.showServiceFee,
                enabled,
                onPriceDetails,
                null,
                pricingState == null,
            )
        }

        if (footerState.shouldShowHamburgMessage) {
            Text(
                text = stringResource(id = R.string.hamburg_data_visibility_info),
                color = LocalColorPalette.current.secondaryText,
                style = LocalAppTypography.current.bodySmall
            )
        }

        // remember keeps the flag across recompositions, and it starts false, so the button is not
        // forced off before the first lifecycle value arrives.
        val hideStartButton = remember { mutableStateOf(false) }
        val lifeCycle = LocalLifecycleOwner.current
        // Disable the start button while the screen is not resumed.
        LaunchedEffect(key1 = lifeCycle, block = {
            coroutineScope {
                // The effect restarts when the lifecycle owner changes. Every state other than
                // RESUMED, for example STARTED, maps to false and so sets the flag to true.
                lifeCycle.asStateFlow(this).map { it == Lifecycle.State.RESUMED }.collect {
                    hideStartButton.value = !it
                }
            }
        })

        if (footerState.shouldShowBrazeCard) {
            BrazeCard(
                footerState.brazeCardState,
                onBrazeCardVisible,
                onBrazeCardClick,
                Modifier
            )
        }

        // The lifecycle flag overrides the continue button state, so even ENABLED or LOADING shows
        // as DISABLED when the screen is not resumed; otherwise the states map one to one.
        SecondaryButton(
            text = stringResource(
                id = when {
                    // France is checked first, so a charging session in the France market still
                    // gets the France label.
                    footerState.isFranceMarket -> R.string.wheel_start_parking_confirmation_page_start_button_france
                    footerState.isCharging -> R.string.wheel_start_parking_confirmation_page_start_button_charging
                    else -> R.string.wheel_start_parking_confirmation_page_start_button
                }
            ),
            onClick = onConfirm,
            state = if (hideStartButton.value) RallyButtonState.DISABLED else when (footerState.continueButtonState) {
                ParkingConfirmationState.ContinueButtonState.ENABLED -> RallyButtonState.ENABLED
                ParkingConfirmationState.ContinueButtonState.DISABLED -> RallyButtonState.DISABLED
                ParkingConfirmationState.ContinueButtonState.LOADING -> RallyButtonState.LOADING
            }
        )
    }
}
