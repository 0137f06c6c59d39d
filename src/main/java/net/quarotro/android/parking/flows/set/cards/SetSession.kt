/*
 * Wraps one ongoing parking record as a sortable list item that carries its own composable card
 * content, along with the context, clock and callbacks the card needs. The item key and the lazy
 * car lookup both come from the parking record. The file-level suppressions and opt-in permit use
 * of Compose's internal lambda factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.parking.flows.set.cards

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import kotlin.time.Clock

import net.quarotro.android.carrepo.api.dto.Car

import unnamed.AppContext
import unnamed.CarRepository
import unnamed.ItemSorter
import unnamed.OngoingParking
import unnamed.PlateListItemFlag
import unnamed.SetSessionCardContent
import unnamed.TimeSelectionCallbacks
import unnamed.VehicleIdentifierImpl

class SetSession(
    val context: AppContext,
    val carRepository: CarRepository,
    val clock: Clock,
    val parking: OngoingParking,
    val callbacks: TimeSelectionCallbacks,
    val plateListItemForParkingFlowsFlag: PlateListItemFlag,
) : ItemSorter.Item {
    /**
     * Each part is joined with a single backslash, so a changed end time, start time or plate
     * yields a new key. Example: id 7, end 2000, start 1000, plate AB1 gives 7\2000\1000\AB1.
     */
    override val key: String = buildString {
        append(parking.parkingId)
        append("\\")
        append(parking.endTime)
        append("\\")
        append(parking.startTime)
        append("\\")
        append(parking.carLicensePlate)
    }

    /**
     * Created once per SetSession, and content returns this same instance on every read.
     */
    val cardContent: ComposableLambda = composableLambdaInstance(
        2103462595,
        true,
        SetSessionCardContent(this)
    )

    /**
     * Looked up on first access by plate, country and state code, then cached, including a null
     * result.
     */
    val car: Lazy<Car?> = lazy {
        carRepository.findVehicle(VehicleIdentifierImpl(parking.carLicensePlate, parking.carCountryCode, parking.carStateCode))
    }

    override val content: ComposableLambda
        get() = cardContent

    interface Factory {
        fun create(
            parking: OngoingParking,
            callbacks: TimeSelectionCallbacks,
        ): SetSession
    }
}
