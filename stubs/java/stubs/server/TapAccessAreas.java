package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): off-street garages with tap access (the barrier opens
 * for the app: the app's flow chooser opens its tap access flow for an area whose areaType is "TapAccess"). Like the
 * rest of an area (ParkingAreas, ParkingTypes, AnprAreas), this follows from the area alone: in the Netherlands (the
 * one market of the app's garage info, whose request names "NL" unless told otherwise) the second area of each cell
 * is a tap access garage.
 */

final class TapAccessAreas {

    static final String TAP_ACCESS_COUNTRY = "NL";
    static final String AREA_TYPE = "TapAccess";

    private TapAccessAreas() {
    }

    /** Whether the area is a tap access garage. */
    static boolean tapAccess(long areaId, String countryCode) {
        return ParkingAreas.inCell(areaId, countryCode, TAP_ACCESS_COUNTRY, 1);
    }
}
