package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): areas that are split into child areas
 * (the app's Barcelona flow: an area whose requestChildAreas is set lists the child areas near the
 * user, GET android/api/parkingarea/children?lat=&lon=, and the pick is loaded by its number and
 * country, GET android/api/parkingarea/{areaNo}?number={countryCode}). Like the rest of an area
 * (ParkingAreas, ParkingTypes), this follows from the area alone: in Spain the first area of each
 * cell is a zone split into child areas (it sells nothing itself: the user picks a child), and its
 * children are the areas around the asked point that are not split themselves (the second areas of
 * the cells, nearest first).
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ChildAreas {

    static final String SPLIT_COUNTRY = "ES";

    private ChildAreas() {
    }

    /** Whether the area is split into child areas (the app then asks for its children). */
    static boolean requestsChildAreas(long areaId, String countryCode) {
        return ParkingAreas.inCell(areaId, countryCode, SPLIT_COUNTRY, 0);
    }

    /**
     * The child areas near the point (the app's BarcelonaChildParkingArea: areaNo, description,
     * segmentName), nearest first: the areas within reach of it in the split country that are not
     * split themselves.
     */
    static List<Map<String, Object>> around(ParkingAreas parkingAreas, double lat, double lon) {
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map<String, Object> entry : parkingAreas.around(lat, lon)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> area = (Map<String, Object>) entry.get("parkingArea");
            long id = ((Number) area.get("id")).longValue();
            String countryCode = (String) area.get("countryCode");
            if (!SPLIT_COUNTRY.equalsIgnoreCase(countryCode) || requestsChildAreas(id, countryCode)) {
                continue;
            }
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("areaNo", area.get("areaNo"));
            child.put("description", area.get("areaName"));
            child.put("segmentName", area.get("areaName") + ", " + entry.get("distance") + " m");
            children.add(child);
        }
        return children;
    }
}
