/*
 * Filters Parking objects in an Rx stream by checking each parking's id against an id list read
 * from the ProfileDao's storage.
 */
package unnamed;

import net.quarotro.android.epclient.utils.ActiveParkingUtilsKt;
import net.quarotro.android.parking.flows.common.network.models.Parking;

import rx.functions.Func1;

/**
 * Keeps the parkings whose id is among the profile DAO's stored active parking ids.
 */
public final class CompleterParkingAdapter implements Func1<Parking, Boolean> {
    public final Object target;

    public CompleterParkingAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public Boolean call(Parking obj) {
        ProfileDao profileDao = (ProfileDao) this.target;
        Parking parking = obj;
        // Storage is read and parsed afresh on each call, so no parsed id list is kept between
        // parkings.
        return ActiveParkingUtilsKt.containsParkingId(ActiveParkingUtilsKt.parseParkingList(profileDao.storage.getStringSet("current.active.parking_ids")), parking.parkingId);
    }
}
