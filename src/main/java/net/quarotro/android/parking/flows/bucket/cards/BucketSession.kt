/*
 * Represents one list item for an ongoing bucket parking session. It holds the context, clock, car
 * repository, parking, callbacks and flag that BucketCardStateBuilder reads. It exposes a
 * composable content lambda and a key made from the session's fields. The file-level suppressions
 * and opt-in allow the use of Compose's internal composableLambdaInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.parking.flows.bucket.cards

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.time.Clock
import net.quarotro.android.carrepo.api.dto.Car
import unnamed.AppContext
import unnamed.CardContentLambda2
import unnamed.CarRepository
import unnamed.ForwardingTickListener
import unnamed.ItemSorter
import unnamed.OngoingParking
import unnamed.PlateListItemFlag
import unnamed.SwitchableAction2

class BucketSession(
    val context: AppContext,
    val clock: Clock,
    val carRepository: CarRepository,
    val parking: OngoingParking,
    val callbacks: ForwardingTickListener,
    val plateListItemForParkingFlowsFlag: PlateListItemFlag,
) : ItemSorter.Item {

    interface BucketSessionListItemFactory {

        fun create(
            parking: OngoingParking,
            callbacks: ForwardingTickListener,
        ): BucketSession
    }

    /**
     * The car is computed on first access and then cached for the life of this item.
     */
    @Suppress("UNCHECKED_CAST")
    val car: Lazy<Car?> = lazy(SwitchableAction2(this, 0) as () -> Car?)

    override val content = composableLambdaInstance(1428568081, true, CardContentLambda2(this))
    /**
     * The key uses a single backslash separator. For id 7, end 2000, start 1000 and plate AB1 it
     * is 7\2000\1000\AB1, so changing any of these fields gives a new key.
     */
    override val key = "${parking.parkingId}\\${parking.endTime}\\${parking.startTime}\\${parking.carLicensePlate}"
}
