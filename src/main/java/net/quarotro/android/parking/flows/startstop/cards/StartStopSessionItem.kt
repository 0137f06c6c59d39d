/*
 * Wraps one ongoing start-stop parking with the context, car lookup, callbacks, flag and clock
 * that rendering its card needs. The key and composable content fulfil the ItemSorter item
 * contract.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.parking.flows.startstop.cards

import androidx.compose.runtime.internal.ComposableLambdaImpl

import kotlin.time.Clock

import unnamed.AppContext
import unnamed.CarRepository
import unnamed.ItemSorter
import unnamed.OngoingParking
import unnamed.PlateListItemFlag
import unnamed.StartStopCallbacks
import unnamed.StartStopItemContent

internal class StartStopSessionItem(
    val context: AppContext,
    val carRepository: CarRepository,
    val parking: OngoingParking,
    val callbacks: StartStopCallbacks,
    val plateListItemFlag: PlateListItemFlag,
    val clock: Clock
) : ItemSorter.Item {

    /**
     * Joins four parking fields with backslashes, so a changed end time, start time or plate
     * yields a different key.
     */
    override val key = "${parking.parkingId}\\${parking.endTime}\\${parking.startTime}\\${parking.carLicensePlate}"
    override val content = ComposableLambdaImpl(-151879807, true, StartStopItemContent(this))

    /**
     * Kotlin's default lazy is synchronized, so the lookup runs at most once per item, and a null
     * result is cached too.
     */
    val carLazy = lazy {
        carRepository.findPreselectedVehicle(parking.carLicensePlate)
    }

    interface ItemFactory {
        fun create(
            parking: OngoingParking,
            callbacks: StartStopCallbacks
        ): StartStopSessionItem
    }
}
