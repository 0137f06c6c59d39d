/*
 * Counts parking-area clicks by collecting the click flow inside a composable and calling
 * incrementMonth once per non-null emission.
 */
package net.quarotro.android.map.main.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ParkingAreaClicked
import unnamed.CounterActions

@Composable
fun trackParkingAreaClicked(
    parkingAreaClicked: ParkingAreaClicked,
    userActionsStatics: CounterActions
) {
    // Keyed on the click source: a new source restarts collection, which runs in the effect's
    // scope.
    LaunchedEffect(parkingAreaClicked) {
        parkingAreaClicked()
            .filterNotNull()
            .onEach {
                userActionsStatics.incrementMonth()
            }
            .launchIn(this)
    }
}
