/*
 * Hosts the update-parking popup for a navigation entry. It gathers the view model, the shared
 * storage holder, the logger and the platform handles, and runs updateParkingPopupEffect again
 * whenever those inputs change. It renders whatever popup model the effect writes, and until the
 * effect writes one, a loading popup is shown.
 */
package net.quarotro.android.parking.flows.components.updateparking.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingActionCallbacks
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.UpdateParkingViewModel
import unnamed.BackStackViewModel
import unnamed.PopupComposables
import unnamed.PopupContentModel
import unnamed.R
import unnamed.UpdateParkingHost
import unnamed.provideStorageViewModel

class UpdateParkingPopupContent(
    private val viewModelProvider: @Composable () -> UpdateParkingViewModel,
    private val navigationCallbacks: UpdateParkingActionCallbacks,
    private val parkingUpdatedHandler: UpdateParkingHost,
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        // Resolved through the injected composable provider, so the caller decides how the view
        // model is scoped.
        val viewModel = viewModelProvider()
        val holder = provideStorageViewModel().storage
        val crashReporter = hiltViewModel<BackStackViewModel>().logger
        val hapticFeedback = LocalHapticFeedback.current
        val urlRouter = LocalUriHandler.current
        val context = LocalContext.current
        // Survives recomposition; null means there is no result yet, and the effect is its only
        // writer here.
        val popupState = remember { mutableStateOf<PopupContentModel?>(null) }

        // Keyed on every input, so a changed dependency yields a new lambda, and that new identity
        // then restarts the LaunchedEffect below.
        val effect: suspend () -> Unit = remember(
            holder, viewModel, urlRouter, hapticFeedback, navigationCallbacks, crashReporter, context,
            parkingUpdatedHandler,
        ) {
            {
                updateParkingPopupEffect(
                    holder,
                    viewModel,
                    urlRouter,
                    hapticFeedback,
                    navigationCallbacks,
                    crashReporter,
                    popupState,
                    context,
                    parkingUpdatedHandler
                )
            }
        }
        // Relaunches when the view model, holder or effect changes, cancelling any call still
        // running.
        LaunchedEffect(viewModel, holder, effect) { effect() }
        val content = popupState.value ?: PopupContentModel.Loading(
            stringResource(R.string.update_proc_loading_title)
        )

        val navigate = navigationCallbacks.dismissCallback
        // Kept per view model so the callback is not rebuilt on every recomposition.
        val trackShown = remember(viewModel) {
            TrackMastercardSonicShownFunction(
                0,
                viewModel,
                UpdateParkingViewModel::class.java,
                "trackMastercardSonicShown",
                "trackMastercardSonicShown()V",
                0
            )
        }
        PopupComposables.ShowPopup(content, navigate, { trackShown() })
    }
}
