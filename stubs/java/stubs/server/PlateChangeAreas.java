package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): areas whose parkings let the parker change the car's
 * plate after the start (the parking's allowLicensePlateChange; the app offers the change on the set ongoing page during
 * the parking's first three minutes), and the change itself, the app's ChangeLicensePlateApi:
 *   POST android/api/parking/{id}/changelicenseplate (ChangeLicensePlateClientRequest: licensePlate; answered with
 *                                                     the parking, Parking)
 * In the Netherlands (the set flow's market; the second areas of its cells are tap access garages, the first areas of
 * odd cells have parking spots) the first area of every other even cell (cell index 2 modulo 4; the Amsterdam area the
 * set-flow tests use lies in one of index 0 modulo 4) allows the change. The parking must be one
 * of the account's ongoing parkings, still running and allowing the change; the new plate must not be blank.
 */

import java.util.Map;

final class PlateChangeAreas {

    static final String PLATE_CHANGE_COUNTRY = "NL";

    private PlateChangeAreas() {
    }

    /** Whether parkings in the area with this id allow a change of plate. */
    static boolean allowsChange(long areaId, String countryCode) {
        return ParkingAreas.inCell(areaId, countryCode, PLATE_CHANGE_COUNTRY, 0)
            && ((areaId - 1) / ParkingAreas.AREAS_PER_CELL) % 4 == 2;
    }

    /** Changes the plate of one of the account's ongoing parkings to the body's licensePlate; answers the parking. */
    static Map<String, Object> change(StubServer.Account account, long parkingId, Map<String, Object> body, long now)
            throws StubServer.Refusal {
        Map<String, Object> parking = null;
        for (Map<String, Object> ongoing : account.ongoingParkings) {
            if (((Number) ongoing.get("id")).longValue() == parkingId) {
                parking = ongoing;
            }
        }
        long end = parking == null ? 0L : ((Number) parking.get("end")).longValue();
        if (parking == null || (end != 0L && end <= now)) {
            throw new StubServer.Refusal(404, "No ongoing parking " + parkingId);
        }
        if (!Boolean.TRUE.equals(parking.get("allowLicensePlateChange"))) {
            throw new StubServer.Refusal(400, "The parking does not allow changing its plate");
        }
        Object licensePlate = body.get("licensePlate");
        if (!(licensePlate instanceof String) || ((String) licensePlate).isBlank()) {
            throw new StubServer.Refusal(400, "licensePlate is required");
        }
        parking.put("carLicenseNumber", licensePlate);
        return parking;
    }
}
