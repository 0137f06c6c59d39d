/*
 * An application view model that puts its client into the stop-parking helper's client holder
 * while it is constructed.
 */
package unnamed

import android.app.Application
import net.quarotro.android.epclient.web.clients.QuaroTroClient

class ParkingClientViewModel(
    app: Application,
    carSpeedHelper: CarSpeedHelper,
    activeParkingHelper: HeapOps,
    val client: QuaroTroClient,
    stopParkingHelper: StopParkingHelperImpl,
    carResourceHelper: CarResourceHelper,
) : ApplicationViewModel(app) {

    private val mutableLiveData = MutableLiveData<Boolean>()

    init {
        // This runs in init, so the holder already refers to this client when construction
        // finishes.
        stopParkingHelper.clientHolder.client = client
    }

}
