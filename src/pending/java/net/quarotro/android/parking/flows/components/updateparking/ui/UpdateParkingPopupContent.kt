@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.parking.flows.components.updateparking.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalUriHandler
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingActionCallbacks
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.UpdateParkingViewModel
import unnamed.BackStackEntry
import unnamed.CrashReporterProvider
import kotlinx.coroutines.CoroutineScope
import unnamed.HapticFeedbackHandler
import androidx.compose.runtime.MutableState
import unnamed.ParkingStrings
import unnamed.PopupContentModel
import unnamed.PopupDialog
import unnamed.UpdateParkingHolderProvider
import unnamed.UpdateParkingHost
import unnamed.UrlRouter

/**
 * Compose content for the update-parking popup; it starts the update effect and shows loading
 * until a result popup is set.
 */
class UpdateParkingPopupContent(
    private val viewModelProvider: Function2<Composer, Int, UpdateParkingViewModel>,
    private val navigationCallbacks: UpdateParkingActionCallbacks,
    private val parkingUpdatedHandler: UpdateParkingHost,
) : Function3<BackStackEntry, Composer, Int, Unit> {
    override fun invoke(it: BackStackEntry, composer: Composer, changed: Int) {
        val viewModel = viewModelProvider.invoke(composer, 0)
        val holder = UpdateParkingHolderProvider.rememberHolder(composer)
        val crashReporter = CrashReporterProvider.current(composer)
        val hapticFeedback = composer.consume(LocalHapticFeedback) as HapticFeedbackHandler
        val urlRouter = composer.consume(LocalUriHandler) as UrlRouter
        val context = composer.consume(LocalContext) as Context
        // Remembered popup state survives recomposition; it is created once as null, meaning
        // loading.
        var stateValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (stateValue == empty) {
            stateValue = mutableStateOf<PopupContentModel?>(null)
            composer.updateRememberedValue(stateValue)
        }
        val popupState = stateValue as MutableState<PopupContentModel?>
        // Non-short-circuit or so every key is checked, keeping the composer's slot bookkeeping
        // aligned.
        val keysChanged = composer.changedInstance(holder) or composer.changedInstance(viewModel) or composer.changedInstance(urlRouter) or
                composer.changedInstance(hapticFeedback) or composer.changed(navigationCallbacks) or composer.changedInstance(crashReporter) or
                composer.changedInstance(context) or composer.changedInstance(parkingUpdatedHandler)

        var effect = composer.rememberedValue()
        // The effect block is rebuilt only when an input changes, so it never captures stale
        // dependencies.
        if (keysChanged || effect == empty) {
            val block: suspend CoroutineScope.() -> Unit = {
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
            composer.updateRememberedValue(block)
            effect = block
        }
        unnamed.ComposeCalls.LaunchedEffect(viewModel, holder, effect as suspend CoroutineScope.() -> Unit, composer, 0)
        var content = popupState.value
        // Null content means no result yet, so a loading model with the loading title is shown.
        if (content == null) {
            // Group keys differ per branch so Compose can tell the loading and result branches
            // apart.
            composer.startReplaceGroup(-1191965287)
            content = PopupContentModel.Loading(
                unnamed.ComposeCalls.stringResource(ParkingStrings.update_proc_loading_title, composer, 0)
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1191966837)
            composer.endReplaceGroup()
        }

        val navigate = navigationCallbacks.dismissCallback
        val viewModelChanged = composer.changedInstance(viewModel)
        var trackShown = composer.rememberedValue()
        // The tracking callback is recreated only when the view model changes, keeping a stable
        // reference for the dialog.
        if (viewModelChanged || trackShown == empty) {
            trackShown = TrackMastercardSonicShownFunction(
                0,
                viewModel,
                UpdateParkingViewModel::class.java,
                "trackMastercardSonicShown",
                "trackMastercardSonicShown()V",
                0
            )
            composer.updateRememberedValue(trackShown)
        }
        PopupDialog.show(content, navigate, trackShown as Function0<Unit>, composer, 0, 0)
    }

}
