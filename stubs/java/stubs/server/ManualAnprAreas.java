package stubs.server;

import java.util.List;

/*
 * Part of the stand-in for the app's server (see StubServer): areas whose parking is read by ANPR cameras and started
 * by hand in the app (the app's flow chooser opens its manual ANPR flow for an area that sells ANPR_TIME parking and
 * is not a gated ANPR area without manual start). Like the rest of an area (ParkingAreas, ParkingTypes, AnprAreas),
 * this follows from the area alone: in Switzerland the first area of each cell sells ANPR time parking only.
 */

final class ManualAnprAreas {

    static final String MANUAL_ANPR_COUNTRY = "CH";

    private ManualAnprAreas() {
    }

    /** Whether the area sells ANPR time parking (started by hand). */
    static boolean manualAnpr(long areaId, String countryCode) {
        return MANUAL_ANPR_COUNTRY.equalsIgnoreCase(countryCode) && (areaId - 1) % ParkingAreas.AREAS_PER_CELL == 0;
    }

    /** The types of the area with this id, in the order the area lists them: ANPR time parking for a manual ANPR area. */
    static List<String> parkingTypes(long areaId, String countryCode) {
        return manualAnpr(areaId, countryCode) ? List.of("ANPR_TIME") : BucketAreas.parkingTypes(areaId, countryCode);
    }
}
