/*
 * Wraps one ongoing parking order as a keyed card item whose composable content is built from this
 * session. The session also carries the context, callbacks, feature flag and clock that card
 * rendering reads. It resolves the parked car from the car repository lazily, on first access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.parking.flows.anpr.cards

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.time.Clock
import kotlinx.coroutines.runBlocking
import net.quarotro.android.carrepo.api.dto.Car
import unnamed.AnprCardsContent
import unnamed.AppContext
import unnamed.CarRepository
import unnamed.ItemSorter
import unnamed.LongListenerAdapter
import unnamed.OngoingParking
import unnamed.PlateListItemFlag

class AnprSession(
    val context: AppContext,
    private val carRepository: CarRepository,
    val parking: OngoingParking,
    val callbacks: LongListenerAdapter,
    val plateListItemForParkingFlowsFlag: PlateListItemFlag,
    val clock: Clock,
) : ItemSorter.Item {

    /**
     * Each field is preceded by a backslash, so a change in any of them, such as a new end time,
     * gives the item a new key.
     */
    override val key: String  = "\\${parking.parkingId}\\${parking.endTime}\\${parking.startTime}\\${parking.carLicensePlate}"

    override val content: ComposableLambda = ComposableLambdaImpl(1645338619, true, AnprCardsContent(this))

    val carLazy: Lazy<Car?> = lazy {
        // The first access blocks the calling thread until the lookup ends; any failure becomes
        // null, and that null is cached like a found car.
        runCatching { runBlocking { carRepository.findPreselectedVehicle(parking.carLicensePlate) } }
            .getOrNull()
    }

    fun interface AnprSessionFactory {
        operator fun invoke(parking: OngoingParking, callbacks: LongListenerAdapter): AnprSession
    }
}
