// Piece of unnamed/LambdaAction2.kt (same directory); not compiled. Cut in session 10 wave 22 (hasongoing): the
// vehicle action (any kind other than 0) reads VehicleDetailsState, declared nowhere; it goes back as the else
// branch of invoke's when when that compiles (the class was () -> Any and each branch returned Unit).

import androidx.compose.runtime.MutableState

            else -> {
                // Reports the car only when both carState and car are non-null; otherwise nothing
                // is tracked.
                val state = this.receiver as MutableState<VehicleDetailsState>
                val trackingCallbacks = this.argument as TrackingCallbacks
                state.value.carState?.car?.let { trackingCallbacks.onDataLoaded(it.toCarModelFromDto()) }
                return Unit
            }
