/*
 * Composes a navigation destination for parking confirmation. It gets the flow view model from the
 * router's factory and reads the confirmation view model only while vm.router.isEditable, logging
 * and yielding null otherwise. After content() renders, a missing view model stops composition.
 * Otherwise payment-device, action, vehicle and discount results are wired up, and
 * ConfirmationContent appears once contentVisible, which only ConfirmationVisibilityEffect
 * receives, turns true.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.parking.flows.anpr.manualstart.navigation.ManualAnprFlowCallbacks
import net.quarotro.android.parking.flows.common.ui.blockUserInput
import net.quarotro.parking.offstreet.payment.navigation.HandlePaymentDeviceSelected
import androidx.compose.animation.AnimatedContentScope
import unnamed.ConfirmationContent
import unnamed.LocalColorPalette
import unnamed.Logger2
import unnamed.ManualStartNavAction
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.background

internal class ParkingConfirmationRoute(
    private val router: ManualAnprFlowCallbacks,
    private val content: @Composable () -> Unit,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        navBackStackEntry: NavBackStackEntry
    ) {
        // Shared with ManualStartNavAction, and its value is the argument given to blockUserInput
        // on the confirmation content.
        val showConfirmation = remember { mutableStateOf(false) }

        val vm = router.viewModelFactory()
        val model = vm.confirmPageViewModelProvider

        val vm2 = vm.router

        // Without isEditable the provider is never queried, and HandleMissingConfirmationViewModel
        // receives null together with the remembered navigation action.
        val model2 = if (vm2.isEditable) {
            model.get()
        } else {
            Logger2.forest.errorMessage("ManualAnprParkingFlowRouter has no loaded data, returning null as VM")
            null
        }

        HandleMissingConfirmationViewModel(model2, remember(router) { ManualStartNavAction(router, showConfirmation) })

        // Composed before the early return below, so content() renders even when no confirmation
        // view model exists.
        content()

        // The provider is queried again here, and a null result ends composition, skipping every
        // handler and the confirmation screen.
        val viewModel = (if (vm2.isEditable) {
            vm.confirmPageViewModelProvider.get()
        } else {
            Logger2.forest.errorMessage("ManualAnprParkingFlowRouter has no loaded data, returning null as VM")
            null
        }) ?: return

        navBackStackEntry.HandlePaymentDeviceSelected(
            remember(vm, router, viewModel) { { deviceId: String? -> viewModel.onPaymentDeviceSelected(deviceId); Unit } },
        )
        //и показываем основной конфирмейшн скрин
        val uiState = viewModel.state.collectAsStateWithLifecycle()
        val urlRouter = LocalUriHandler.current

        // ── Side-effects ──────────────────────────────────────────────────────────────
        HandleConfirmationActions(
            uiState.value.actionState.actions,
            router.onParkingStarted,
            urlRouter,
            router.onPackageSelected
        )
        HandleVehicleManagementResult(
            router.consumeVehicleResult,
            vm
        )
        HandleDiscountResult(
            router.consumeDiscountResult,
            vm
        )

        // Экран подтверждения показывается только после того, как эффект выставит флаг
        val contentVisible = remember { mutableStateOf(false) }

        // A new viewModel creates a new effect and relaunches it, but contentVisible has no key
        // and keeps its current value.
        val effect = remember(viewModel) { ConfirmationVisibilityEffect(viewModel, contentVisible) }

        LaunchedEffect(viewModel) { effect() }

        if (contentVisible.value) {
            ConfirmationContent(
                uiState.value,
                ParkingConfirmationCallbacks(router, viewModel),
                Modifier.fillMaxSize().background(LocalColorPalette.current.background,
                    RectangleShape).blockUserInput(showConfirmation.value)
            )
        }
    }

}
