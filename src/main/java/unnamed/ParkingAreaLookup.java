/*
 * Rx mapping function that reads the parking area stored under a fixed id from an incoming map;
 * the id is boxed to a Long key, and an absent key yields null.
 */
package unnamed;

import java.util.Map;

import net.quarotro.android.parkingarea.models.ParkingArea;
import io.reactivex.functions.Function;

public final class ParkingAreaLookup implements Function {
    public final long areaId;

    public ParkingAreaLookup(long currentAreaId) {
        this.areaId = currentAreaId;
    }

    @Override
    public final Object apply(Object data) {
        return (ParkingArea) ((Map) data).get(this.areaId);
    }
}
