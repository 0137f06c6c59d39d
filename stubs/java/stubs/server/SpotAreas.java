package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): areas with parking spots. In the Netherlands (the set
 * flow's market: its time-only areas open the set flow), the first area of every other cell (odd cell index; the
 * Amsterdam area the set-flow tests use lies in an even one) has numbered spots, one of which a parker picks on the set
 * confirmation (the app's spots selection page); the start then carries the picked spot's number (parkingSpotNumber,
 * which the parking keeps: StubServer.startParking).
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SpotAreas {

    static final String SPOTS_COUNTRY = "NL";
    static final int SPOT_COUNT = 3;

    private SpotAreas() {
    }

    /** Whether the area with this id has parking spots. */
    static boolean hasSpots(long areaId, String countryCode) {
        return ParkingAreas.inCell(areaId, countryCode, SPOTS_COUNTRY, 0)
            && ((areaId - 1) / ParkingAreas.AREAS_PER_CELL) % 2 == 1;
    }

    /**
     * The area's spots (ParkingAreaSpot): ids 1 to SPOT_COUNT, numbered from the area's number ("1234-1" …). The model's
     * areaId is an Int, which the stand-in's area ids outgrow: the spot carries the area's number in its place; the
     * operator is the area's (none: 0).
     */
    static List<Map<String, Object>> spots(ParkingAreas.Area area) {
        List<Map<String, Object>> spots = new ArrayList<>();
        for (int i = 1; i <= SPOT_COUNT; i++) {
            Map<String, Object> spot = new LinkedHashMap<>();
            spot.put("id", i);
            spot.put("operatorId", 0);
            spot.put("areaId", area.areaNo);
            spot.put("spotNumber", area.areaNo + "-" + i);
            spots.add(spot);
        }
        return spots;
    }
}
