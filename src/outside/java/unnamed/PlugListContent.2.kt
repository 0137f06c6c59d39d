// Piece of unnamed/PlugListContent.kt (same directory); not compiled. Lines of PlugListContent.invoke, which the plug
// list's body (search field, banner, both plug lists, operator note sheet, the error dialog) does without. They wait
// for:
//   1. the header (after the first Spacer of the Column): PlugListHeader (PlugListComposables.2.kt, its parameters
//      there title/onDirectionsClicked), Context.openParkingProbabilityActivity and
//      PlugListViewModel.getUserParkingLengthMinutes, declared nowhere;
//   2. the action row (after the unavailable list's Spacer): PlugListActionRow (PlugListComposables.2.kt, its
//      parameter there onClicked), PlugListViewModel.track/onBackPressed, ChargingFBSCEvents and
//      ChargingPlugListActions.onBackClicked, declared nowhere;
//   3. the auto confirmation (after the operator note sheet): PlugListState.confirmationNeeded and
//      ChargingPlugListActions.onUnderstandClicked, declared nowhere (the state's shouldAutoShowReliabilityInfoScreen
//      and the actions' onAccepted/onDone may be them: not told by any caller);
//   (the error dialog, block 4, stands in the file, last; its OK is the first commit's
//   callbacks::onTryAgainClicked, written in ChargingPlugListActions: the plug list's reload.)
// Imports: as PlugListContent.kt's, and
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListActionRow
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListHeader
import androidx.compose.runtime.LaunchedEffect

// --- 1. header
            // ═════════════════════════════════════════════════════════════════
            // Header
            // ═════════════════════════════════════════════════════════════════
            val toggleReliability: (() -> Unit)? =
                if (state.longitude != null && state.latitude != null) {
                    // Keyed on state, context and plugList so the lambda never holds an older
                    // state than the one rendered.
                    remember(state, context, plugList) {
                        {
                            // Re-read and re-checked inside the lambda because state properties
                            // may not smart-cast; the outer null check only decides whether a
                            // header action exists at all.
                            val latitude = state.latitude
                            val longitude = state.longitude
                            if (latitude != null && longitude != null) {
                                context.openParkingProbabilityActivity(
                                    latitude = latitude,
                                    longitude = longitude,
                                    timeInMinutesFromNow = plugList.getUserParkingLengthMinutes(),
                                )
                            }
                        }
                    }
                } else {
                    // With no coordinates the header gets a null action.
                    null
                }
            PlugListHeader(areaName = state.areaName, onGoTapped = toggleReliability)

// --- 2. action row
            // The action row is hidden entirely when disabled, not just greyed out.
            if (enabled) {
                PlugListActionRow(
                    onBack =
                        remember(plugList, callbacks) {
                            {
                                // Order matters: track first, then let the view model handle back
                                // before the caller navigates away.
                                plugList.track(ChargingFBSCEvents.PLUG_LIST_DONE)
                                plugList.onBackPressed()
                                callbacks.onBackClicked()
                            }
                        },
                )
            }

// --- 3. auto confirmation
        // Confirms automatically once the area data is loaded and no operator note is shown
        val autoConfirm =
            remember(state) {
                // An operator note blocks auto-confirmation, so the user sees the note first.
                if (state.areaDataLoaded && !showOperatorNote) {
                    mutableStateOf(state.confirmationNeeded)
                } else {
                    mutableStateOf(false)
                }
            }
        // This runs as an effect once per state while true, not on every recomposition.
        LaunchedEffect(autoConfirm, autoConfirm.value) {
            if (autoConfirm.value) {
                callbacks.onUnderstandClicked()
            }
        }
