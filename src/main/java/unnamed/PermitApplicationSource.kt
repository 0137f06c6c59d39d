/*
 * Thin pass-through over the permit store: both observing a permit application by id and getting a
 * PermitDataStore delegate straight to it.
 */
package unnamed

import net.quarotro.android.epclient.web.data.PermitApplicationHolder
import rx.Observable

class PermitApplicationSource(
        val dao: ParkingPermitStore
) {
    fun observePermitApplication(id: Long): Observable<PermitApplicationHolder> {
        return dao.permitApplicationObservable(id)
    }

    fun newSerialization(): PermitDataStore {
        return dao.getPermitDataStore()
    }

}
