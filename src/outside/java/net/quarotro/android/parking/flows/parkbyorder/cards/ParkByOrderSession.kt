/*
 * Wraps one ongoing order as a sortable card item. The sorter gets a key built from the order's
 * id, times and plate, and a composable content lambda created once per session. The car is looked
 * up by plate on first use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.parking.flows.parkbyorder.cards

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.time.Clock
import net.quarotro.android.carrepo.api.dto.Car
import unnamed.AppContext
import unnamed.CarRepository
import unnamed.ItemSorter
import unnamed.OngoingParking
import unnamed.ParkByOrderSessionCardContent
import unnamed.ParkByOrderSessionsCallbacks
import unnamed.PlateListItemFlag

class ParkByOrderSession(
    val context: AppContext,
    val carRepository: CarRepository,
    val parking: OngoingParking,
    val callbacks: ParkByOrderSessionsCallbacks,
    val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    val clock: Clock
) : ItemSorter.Item {

    interface Factory {
        fun create(
            parking: OngoingParking,
            callbacks: ParkByOrderSessionsCallbacks
        ): ParkByOrderSession
    }

    /**
     * A change to the id, either time or the plate gives a different key; the fields are joined
     * with a backslash.
     */
    override fun key(): String {
        return with(parking) {
            "$parkingId\\$endTime\\$startTime\\$carLicensePlate"
        }
    }

    override fun content(): ComposableLambda = content

    val content = composableLambdaInstance(
        key = -769111368,
        tracked = true,
        block = ParkByOrderSessionCardContent(this)
    )

    val car: Lazy<Car?> = lazy {
        // Null when no car in the repository's current list has this plate; the list is read only
        // once, on first access.
        carRepository.cars.value.find { it.licensePlate == parking.carLicensePlate }
    }
}
