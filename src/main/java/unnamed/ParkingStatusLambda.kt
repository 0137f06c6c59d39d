package unnamed

import net.quarotro.android.parking.flows.common.network.models.Parking

/**
 * The home presenter's handler of each active-parking list its status request emits: the time of
 * that update is what the presenter keeps across recreation.
 */
class ParkingStatusLambda(
    @JvmField val presenter: ParkingActivity,
    @JvmField val kind: Int,
) : (List<Parking>) -> Unit {
    override fun invoke(parkings: List<Parking>) {
        presenter.lastUpdateTime = System.currentTimeMillis()
    }
}
