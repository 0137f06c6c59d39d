/*
 * Packs six deferred actions into one Function0, chosen by kind 0 to 4 with every other value
 * taking the last branch. Each branch casts source to the type it needs, so a source of the wrong
 * type throws ClassCastException. Action branches return Unit.
 */
package unnamed

import android.app.Application
import androidx.compose.material3.internal.AnchoredDraggableState
import atd.j.ChallengeResultCancelled
import com.airbnb.deeplinkdispatch.DeepLinkEntry
import kotlin.jvm.functions.Function0
import net.quarotro.android.addeditemail.AddEditEmailViewModel
import net.quarotro.android.chargingrepo.api.dto.ChargingAreaInfo
import net.quarotro.android.parking.flows.common.network.models.ParkingType

class LazyResultSupplier(val source: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val state = source as AnchoredDraggableState<*>
                return state.e() to state.h.value
            }
            1 -> {
                val rawTypes: Iterable<String> = (source as ChargingAreaInfo).rawParkingTypes
                // A Collection presizes the list to its size; any other Iterable starts at 10.
                val list = ArrayList<ParkingType>(if (rawTypes is Collection<*>) rawTypes.size else 10)
                for (name in rawTypes) {
                    var parkingType: ParkingType
                    // Unknown names do not fail the whole list; ["CAR", "X"] with no X constant
                    // maps X to UNKNOWN, and the mapped list keeps the input order and length.
                    try {
                        parkingType = ParkingType.valueOf(name)
                    } catch (th: Throwable) {
                        parkingType = ParkingType.UNKNOWN
                    }
                    list.add(parkingType)
                }
                return list
            }
            2 -> {
                ((source as ActionHandlers) as ActionHandlersImpl).primaryAction().invoke()
                return Unit
            }
            3 -> return DeepLinkEntry.g(source as DeepLinkEntry)
            4 -> {
                (source as AddEditEmailViewModel).submit()
                return Unit
            }
            else -> return ChallengeResultCancelled.D0(source as Application)
        }
    }
}
