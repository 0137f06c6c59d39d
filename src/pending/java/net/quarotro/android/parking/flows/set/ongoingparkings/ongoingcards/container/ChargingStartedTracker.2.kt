// Piece of net/quarotro/android/parking/flows/set/ongoingparkings/ongoingcards/container/ChargingStartedTracker.kt
// (same directory); not compiled. Cut by tapaccess7 (wave 28): the charging-started tracking in invoke, after the card's
// lookup (the file keeps the lookups and always forwards the change).
// WAITS FOR: trackChargingStarted (TrackChargingStarted.kt, pending: unnamed.OngoingChargingDetailsState is pending
//   with the charging flow, OngoingChargingTracker has no onStatusChanged). Its call here passes the session id
//   (parkingId) as the function's second argument, which it hands to loadPlugInfoForCharging.

import kotlinx.coroutines.launch

                if (card != null) {
                    viewModel.viewModelScope.launch {
                        // The tracked status is the one stored in the flow, not the callback's
                        // current value, so a flow that has not yet caught up skips tracking.
                        if (chargingState.status == ChargingStatus.START_SUCCESSFUL) trackChargingStarted(
                            viewModel,
                            parkingId,
                            chargingState,
                            card
                        )
                    }
                }
