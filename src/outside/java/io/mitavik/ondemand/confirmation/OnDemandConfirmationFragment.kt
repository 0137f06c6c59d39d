/*
 * Renders a checkout confirmation screen: a scrollable column of location, vehicle, duration,
 * payment and price sections, with a purchase button laid over the bottom edge. All data comes in
 * through the view state and every user action leaves through a callback, so the screen itself
 * only chooses which callback a tap reaches. A purchase tap does nothing unless the button info
 * reports it is not loading. Depending on the A/B purchase variant, the tap either checks out
 * directly or raises a vehicle confirmation dialog whose confirm path runs the same checkout. When
 * the state carries an error, it is shown first in the column and scrolled to.
 */
package io.mitavik.ondemand.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent

import io.mitavik.core.theme.AppTheme
import io.mitavik.ondemand.confirmation.components.ConfirmVehicleAlertDialogComponent
import io.mitavik.ondemand.confirmation.components.DurationDetailsComponent
import io.mitavik.ondemand.confirmation.components.LocationDetailsComponent
import io.mitavik.ondemand.confirmation.components.PaymentMethodComponent
import io.mitavik.ondemand.confirmation.components.PriceDetailsComponent
import io.mitavik.ondemand.confirmation.components.PurchaseButtonComponent
import io.mitavik.ondemand.confirmation.components.PurchaseButtonStyle
import io.mitavik.ondemand.confirmation.components.VehicleDetailsComponent
import io.mitavik.ondemand.creation.CreationErrorState
import io.mitavik.ondemand.creation.components.OnDemandCreationErrorComponent
import io.mitavik.ui.components.BackButtonTopBarScaffold
import kotlin.math.roundToInt

/**
 * Holds no business state of its own; abTestOptions chooses both the vehicle details variant and
 * whether purchasing goes straight to checkout or through the dialog.
 */
@Composable
fun OnDemandConfirmationScreen(
    confirmationViewState: ConfirmationViewState,
    abTestOptions: AbTestOptions,
    editVehicleAction: () -> Unit,
    addPromoCodeAction: () -> Unit,
    editDurationAction: () -> Unit,
    editPaymentMethodAction: () -> Unit,
    completeCheckoutAction: () -> Unit,
    completeCheckoutWithGPayAction: () -> Unit,
    addVehicleDialogStateAction: () -> Unit,
    clearVehicleDialogStateAction: () -> Unit,
) {
    // The back button reuses editDurationAction, the same callback the duration section's edit
    // action uses.
    BackButtonTopBarScaffold(title = "Confirm and Pay", backButtonAction = editDurationAction) {
        Box(
            modifier = Modifier
                .background(AppTheme.colors.material.background)
                .fillMaxSize(),
        ) {
            val scrollState = rememberScrollState()
            val coroutineScope = rememberCoroutineScope()
            val buttonInfo = confirmationViewState.buttonInfo
            // Chooses the checkout path by button style: only the GPAY style goes to
            // completeCheckoutWithGPayAction, and a null buttonInfo falls to
            // completeCheckoutAction because null never equals GPAY.
            val checkoutAction = {
                if (buttonInfo?.style == PurchaseButtonStyle.GPAY) {
                    completeCheckoutWithGPayAction()
                } else {
                    completeCheckoutAction()
                }
            }
            val purchaseAction = {
                if (buttonInfo?.isLoading == false) {
                    when (abTestOptions.purchaseActionVariant) {
                        PurchaseActionVariant.Checkout -> checkoutAction()
                        // In the Dialog variant the tap only records dialog state; checkout
                        // happens later through the dialog's purchase action below.
                        PurchaseActionVariant.Dialog -> addVehicleDialogStateAction()
                    }
                }
            }
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(AppTheme.spacing.large)
                    .background(AppTheme.colors.material.background)
                    .align(Alignment.Center)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
                horizontalAlignment = Alignment.Start,
            ) {
                // Holds the error box's y offset within the column, written after layout by
                // onGloballyPositioned; it starts at 0, so a scroll that runs before any layout
                // targets the top.
                var errorPosition by remember { mutableStateOf(0f) }
                if (confirmationViewState.error != null) {
                    // Maps the view state's error title and message into the Message form the
                    // creation error component expects.
                    val derivedErrorState = derivedStateOf {
                        CreationErrorState.Message(
                            confirmationViewState.error.title,
                            confirmationViewState.error.message,
                        )
                    }
                    // Scrolls the error into view
                    LaunchedEffect(confirmationViewState) {
                        // Keyed on the whole view state, so this reruns on every new state while
                        // an error is present, not only when the error changes, and scrolls to the
                        // last recorded position.
                        scrollState.animateScrollTo(errorPosition.roundToInt())
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned { layoutCoordinates ->
                                errorPosition = layoutCoordinates.positionInParent().y
                            },
                    ) {
                        OnDemandCreationErrorComponent(derivedErrorState.value, null)
                    }
                }
                LocationDetailsComponent(location = confirmationViewState.locationDetails)
                VehicleDetailsComponent(
                    vehicle = confirmationViewState.vehicleDetails,
                    showExperience2Update = abTestOptions.vehicleDetailsVariant,
                    editVehicleAction = editVehicleAction,
                )
                DurationDetailsComponent(
                    durationState = confirmationViewState.durationDetails,
                    editDurationAction = editDurationAction,
                )
                PaymentMethodComponent(
                    paymentMethodState = confirmationViewState.paymentMethod,
                    editPaymentMethodAction = editPaymentMethodAction,
                )
                PriceDetailsComponent(
                    pricing = confirmationViewState.priceDetails,
                    promoAction = addPromoCodeAction,
                )
                // Adds trailing room after the price section, on top of the column's large spacing
                // between items.
                Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
            }
            // Composed only in the Dialog variant; whether it is open comes from
            // vehicleDialogState, and closing it calls clearVehicleDialogStateAction. Its confirm
            // runs checkoutAction directly, so the loading check in purchaseAction does not apply
            // there.
            if (abTestOptions.purchaseActionVariant == PurchaseActionVariant.Dialog) {
                ConfirmVehicleAlertDialogComponent(
                    openDialogState = confirmationViewState.vehicleDialogState,
                    closeDialogAction = clearVehicleDialogStateAction,
                    editVehicleAction = editVehicleAction,
                    purchaseAction = checkoutAction,
                )
            }
            // Aligned to the outer Box rather than placed in the column, so the button stays fixed
            // at the bottom and overlays the scrolling content.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(AppTheme.spacing.large),
            ) {
                // Gets the guarded purchaseAction, not checkoutAction, along with the column's
                // scroll state.
                PurchaseButtonComponent(
                    buttonInfo = buttonInfo,
                    purchaseAction = purchaseAction,
                    scrollState = scrollState,
                )
            }
        }
    }
}
