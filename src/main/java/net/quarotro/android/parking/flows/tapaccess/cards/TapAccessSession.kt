@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.parking.flows.tapaccess.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.time.Clock
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.parking.flows.tapaccess.cards.ui.TapAccessParkingStateCallbacks
import unnamed.AppContext
import unnamed.CarRepository
import unnamed.ItemSorter
import unnamed.OngoingParking
import unnamed.PlateListItemFlag
import unnamed.TapAccessCardContent
import unnamed.VehicleIdentifierImpl

/**
 * A tap access parking in the active sessions list (declared nowhere; written from its callers,
 * TapAccessCardContent and the compiled car lookup DeferredCreditsAction, as the list's other
 * sessions are): its card is TapAccessCardContent.
 */
class TapAccessSession(
    val context: AppContext,
    val carRepository: CarRepository,
    val clock: Clock,
    val parking: OngoingParking,
    val callbacks: TapAccessParkingStateCallbacks,
    val plateListItemForParkingFlowsFlag: PlateListItemFlag,
) : ItemSorter.Item {

    // Backslash-separated id, end time, start time and plate
    override val key: String = buildString {
        append(parking.parkingId).append("\\")
        append(parking.endTime).append("\\")
        append(parking.startTime).append("\\")
        append(parking.carLicensePlate)
    }

    // The list calls the content with its item scope, the composer and the changed flags.
    override val content: ComposableLambda = ComposableLambdaImpl(-1632754213, true) { scope: Any?, composer: Composer, _: Int ->
        val card: @Composable () -> Unit = { (scope as LazyItemScope).TapAccessCardContent(this) }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (card as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The parking's car, found once by the parking's plate, country and state code (the compiled
     * lazy initializer DeferredCreditsAction's second kind).
     */
    val car: Car? by lazy {
        carRepository.findVehicle(VehicleIdentifierImpl(parking.carLicensePlate, parking.carCountryCode, parking.carStateCode))
    }

    fun interface TapAccessSessionFactory {
        fun create(parking: OngoingParking, callbacks: TapAccessParkingStateCallbacks): TapAccessSession
    }
}
