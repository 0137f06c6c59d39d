package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): garages whose parking tickets the app can take over (the
 * app's flow chooser opens its ticket takeover flow for an area whose isTicketTakeoverEnabled is set; the parking starts
 * from the scanned ticket, see TicketTakeover). Like the rest of an area (ParkingAreas, ParkingTypes, AnprAreas), this
 * follows from the area alone: in Belgium the first area of each cell is a garage with ticket takeover.
 */

final class TicketTakeoverAreas {

    static final String TAKEOVER_COUNTRY = "BE";

    private TicketTakeoverAreas() {
    }

    /** Whether the area's garage tickets can be taken over in the app. */
    static boolean ticketTakeoverEnabled(long areaId, String countryCode) {
        return ParkingAreas.inCell(areaId, countryCode, TAKEOVER_COUNTRY, 0);
    }
}
