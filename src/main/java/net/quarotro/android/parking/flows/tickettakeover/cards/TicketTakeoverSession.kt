/*
 * Wraps one ongoing parking as a sortable list item that draws a ticket takeover card. The key and
 * content fulfil ItemSorter.Item. The content runs the private composable, which hands the card a
 * state builder for this session along with the session's callbacks. The car is looked up from the
 * repository by plate only when it is first used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.parking.flows.tickettakeover.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import net.quarotro.android.carrepo.api.dto.Car
import unnamed.AppContext
import unnamed.CarRepository
import unnamed.ItemSorter
import unnamed.OngoingParking
import unnamed.PlateListItemFlag
import unnamed.TicketCard
import unnamed.TimeChangeListener

class TicketTakeoverSession(
    val context: AppContext,
    val carRepository: CarRepository,
    val clock: Clock,
    val parking: OngoingParking,
    val callbacks: TimeChangeListener,
    val plateListItemForParkingFlowsFlag: PlateListItemFlag,
) : ItemSorter.Item {

    // Backslash-separated id, end time, start time and plate
    override val key: String = buildString {
        // For example, id 7, end time 5000, start time 1000 and plate AB1 give 7\5000\1000\AB1. A
        // change to any of these four values yields a new key.
        append(parking.parkingId).append("\\")
        append(parking.endTime).append("\\")
        append(parking.startTime).append("\\")
        append(parking.carLicensePlate)
    }

    // The list calls the content with its item scope, the composer and the changed flags.
    override val content: ComposableLambda = ComposableLambdaImpl(-1254896335, true) { _: Any?, composer: Composer, _: Int ->
        val card: @Composable () -> Unit = { ComponentTicketTakeoverSessionsContent() }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (card as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The car is computed once per session and then cached. This includes a null result when no
     * vehicle matches the plate.
     */
    val car: Car? by lazy {
        carRepository.findPreselectedVehicle(parking.carLicensePlate)
    }

    fun interface TicketTakeoverSessionFactory {
        fun create(parking: OngoingParking, callbacks: TimeChangeListener): TicketTakeoverSession
    }
}

/**
 * A fresh TicketTakeoverSessionCardStateBuilder is created each time this runs. It reads the
 * session only when it is invoked.
 */
@Composable
private fun TicketTakeoverSession.ComponentTicketTakeoverSessionsContent() =
    TicketCard(
        modifier = Modifier.fillMaxWidth(),
        state = TicketTakeoverSessionCardStateBuilder(this),
        callbacks = callbacks,
    )
