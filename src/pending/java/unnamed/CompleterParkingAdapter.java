package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import net.quarotro.android.epclient.utils.ActiveParkingUtilsKt;
import net.quarotro.android.parking.flows.common.network.models.Parking;

import rx.functions.Func1;

/**
 * One target serves two roles: a profile DAO when used as a function and a camera repository when
 * used as a completer.
 */
public final class CompleterParkingAdapter implements CallbackToFutureAdapter.Resolver, Func1<Parking, Boolean> {
    public final Object target;

    public CompleterParkingAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public Boolean call(Parking obj) {
        ProfileDao profileDao = (ProfileDao) this.target;
        Parking parking = (Parking) obj;
        // Reads the active parking ids from preferences on each call and checks whether this
        // parking's id is among them.
        return ActiveParkingUtilsKt.containsParkingId(ActiveParkingUtilsKt.parseParkingList(profileDao.storage.getStringSet("current.active.parking_ids")), parking.parkingId);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer aVar) {
        CameraRepository cameraRepository = (CameraRepository) this.target;
        // The completer is stored under the cameras lock so deinit code reading it sees a
        // consistent value.
        synchronized (cameraRepository.camerasLock) {
            cameraRepository.deinitCompleter = aVar;
        }
        // Label that identifies this future in debug output.
        return "CameraRepository-deinit";
    }
}
