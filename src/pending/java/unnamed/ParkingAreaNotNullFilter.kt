package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea
import rx.functions.Func1

/**
 * Keeps only found (non-null) parking areas.
 */
class ParkingAreaNotNullFilter : Func1<ParkingArea?, Boolean> {
    override fun call(area: ParkingArea?): Boolean {
        return area != null
    }
}
