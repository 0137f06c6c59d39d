package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): parking areas sold by order (the app's flow chooser opens
 * its park-by-order flow for an area whose isParkByOrderFlow is set). Like the rest of an area (ParkingAreas,
 * ChargeByOrderAreas), this follows from the area alone: in Italy the first area of each cell is parked by order.
 */

final class ParkByOrderAreas {

    static final String PARK_BY_ORDER_COUNTRY = "IT";

    private ParkByOrderAreas() {
    }

    /** Whether the area's parking is sold by order. */
    static boolean parkByOrder(long areaId, String countryCode) {
        return ParkingAreas.inCell(areaId, countryCode, PARK_BY_ORDER_COUNTRY, 0);
    }
}
