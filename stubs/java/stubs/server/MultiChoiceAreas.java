package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): multiple-choice areas (the app's
 * multi-choice flow: an area whose multipleChoice is set lists its multipleChoiceDetails.options,
 * each a parking area id and a name, and the pick is loaded by its id and starts its own flow).
 * Like the rest of an area (ParkingAreas, ParkingTypes, ChildAreas), this follows from the area
 * alone: in Denmark the first area of each cell is a zone its operator splits into two sub-zones,
 * A and B, each an area of its own: the second area of the zone's cell and the second area of the
 * cell east of it (areas that are not split themselves).
 */

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MultiChoiceAreas {

    static final String SPLIT_COUNTRY = "DK";

    private MultiChoiceAreas() {
    }

    /** Whether the area is a multiple-choice zone (the app then lists its sub-zones). */
    static boolean isMultiChoice(long areaId, String countryCode) {
        return ParkingAreas.inCell(areaId, countryCode, SPLIT_COUNTRY, 0);
    }

    /**
     * The zone's choices (the app's MultiDetails: options of MultiOption, parkingAreaId and name):
     * sub-zone A, the second area of its cell, and sub-zone B, the second area of the next cell
     * east (the next cell key, AREAS_PER_CELL ids on).
     */
    static Map<String, Object> details(long areaId, long areaNo) {
        long subZoneA = areaId + 1;
        long subZoneB = subZoneA + ParkingAreas.AREAS_PER_CELL;
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("header", "Zone " + areaNo);
        details.put("options", List.of(option(subZoneA, "Zone " + areaNo + " A"), option(subZoneB, "Zone " + areaNo + " B")));
        return details;
    }

    private static Map<String, Object> option(long parkingAreaId, String name) {
        Map<String, Object> option = new LinkedHashMap<>();
        option.put("parkingAreaId", parkingAreaId);
        option.put("name", name);
        return option;
    }
}
