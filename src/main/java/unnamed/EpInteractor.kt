/*
 * Loads the active parkings from a profile status stream and passes each emitted list through a
 * follow-up step. When asked to, it also saves non-empty lists to the permit store.
 */
package unnamed

import net.quarotro.android.epclient.utils.parseParkingList
import net.quarotro.android.epclient.web.clients.QuaroTroClient
import net.quarotro.android.epclient.web.clients.WelcomeClient
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.parking.flows.common.network.models.Parking
import rx.Observable

class EpInteractor(
    @JvmField val mClient: QuaroTroClient,
    @JvmField val mDao: ParkingPermitStore,
    @JvmField val mLocal: KeyValueStore2,
    @JvmField val mSession: KeyValueStore2,
    @JvmField val repository3: WelcomeClient,
    @JvmField val appConfig: KeyValueStore3,
) {

    fun fetchActiveParkings(
        status: Observable<ProfileStatus>,
        matchToken: Boolean,
    ): Observable<List<Parking>> {
        // This runs when the method is called, before anything subscribes, so the stream sees the
        // ID set as it was at call time.
        val activeParkingIds = parseParkingList(
            mLocal.getStringSet("current.active.parking_ids")
        )

        // firstOrDefault keeps only the first emitted list. If the status stream completes without
        // emitting, it emits an empty list.
        return status.flatMap { profileStatus: ProfileStatus ->
            @Suppress("UNCHECKED_CAST")
            (DispatchFunction14(this, 0)(profileStatus) as Observable<List<Parking>>)
        }.firstOrDefault(emptyList()).doOnNext { parkings: List<Parking> ->
            SwitchingLambda(0, this, activeParkingIds)(parkings)
        }.doOnNext { parkings: List<Parking> ->
            if (matchToken && parkings.isNotEmpty()) {
                // This is reached only when matchToken is set and the list is non-empty, so an
                // empty list is never passed to saveParkings.
                mDao.saveParkings(parkings)
            }
        }
    }
}
