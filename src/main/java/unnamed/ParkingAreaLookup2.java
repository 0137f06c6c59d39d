/*
 * Rx function that picks one parking area out of an id-keyed map, using the id fixed at
 * construction.
 */
package unnamed;

import java.util.Map;

import net.quarotro.android.parkingarea.models.ParkingArea;

import rx.functions.Func1;

public final class ParkingAreaLookup2 implements Func1<Map<Long, ParkingArea>, ParkingArea> {
    public final long areaId;

    public ParkingAreaLookup2(long areaId) {
        this.areaId = areaId;
    }

    @Override
    public final ParkingArea call(Map<Long, ParkingArea> obj) {
        // Yields null when the map has no entry for the id; the id is boxed to Long, so keys must
        // be Longs.
        return (ParkingArea) ((Map) obj).get(areaId);
    }
}
