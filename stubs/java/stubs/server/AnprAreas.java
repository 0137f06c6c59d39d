package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): gated areas with ANPR access (a camera reads the plate
 * at the gate; the app's flow chooser opens its ANPR flow for an area whose gatedAnprAccess is set and whose
 * anprManualStartAllowed is not). Like the rest of an area (ParkingAreas, ParkingTypes, ChildAreas), this follows from
 * the area alone: in Norway the first area of each cell is a gated area with ANPR access and no manual start.
 */

final class AnprAreas {

    static final String GATED_COUNTRY = "NO";

    private AnprAreas() {
    }

    /** Whether the area is gated with ANPR access. */
    static boolean gatedAnprAccess(long areaId, String countryCode) {
        return ParkingAreas.inCell(areaId, countryCode, GATED_COUNTRY, 0);
    }

    /** Whether a parking may be started by hand in the area (none of the gated ANPR areas allows it). */
    static boolean anprManualStartAllowed(long areaId, String countryCode) {
        return false;
    }

    /** The area's type as the server names it: a gated ANPR area is "Gated", the others normal time areas. */
    static String areaType(long areaId, String countryCode) {
        return gatedAnprAccess(areaId, countryCode) ? "Gated" : "NORMAL_TIME";
    }
}
