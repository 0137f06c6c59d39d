package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): charging areas sold by order (the app's flow chooser opens
 * its charge-by-order page for an area whose isChargeByOrderFlow is set). Like the rest of an area (ParkingAreas,
 * ParkingTypes, TicketTakeoverAreas), this follows from the area alone: in Austria the first area of each cell is
 * charged by order.
 */

final class ChargeByOrderAreas {

    static final String CHARGE_BY_ORDER_COUNTRY = "AT";

    private ChargeByOrderAreas() {
    }

    /** Whether the area's charging is sold by order. */
    static boolean chargeByOrder(long areaId, String countryCode) {
        return ParkingAreas.inCell(areaId, countryCode, CHARGE_BY_ORDER_COUNTRY, 0);
    }
}
