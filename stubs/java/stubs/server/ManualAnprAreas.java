package stubs.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
        return ParkingAreas.inCell(areaId, countryCode, MANUAL_ANPR_COUNTRY, 0);
    }

    /** The types of the area with this id, in the order the area lists them: ANPR time parking for a manual ANPR area. */
    static List<String> parkingTypes(long areaId, String countryCode) {
        return manualAnpr(areaId, countryCode) ? List.of("ANPR_TIME") : BucketAreas.parkingTypes(areaId, countryCode);
    }

    /** Whether the customer stops a parking in this manual ANPR area by reporting when it ended: an even area number. */
    static boolean reportsEndTime(ParkingAreas.Area area) {
        return area.areaNo % 2 == 0;
    }

    /**
     * Whether the area's operator lets the customer stop a parking there in the app (the parking's anprManualStopAllowed:
     * the ongoing page's stop button, whose stop confirmation stops it by POST android/api/parking/{id}/stop, priced as
     * any start/stop parking for its started minutes): an area whose number is a multiple of three.
     */
    static boolean manualStopAllowed(ParkingAreas.Area area) {
        return area.areaNo % 3 == 0;
    }

    /**
     * POST offstreet/camerapark/manual/start (ParkingAnprApi.startManualParking, ManualAnprStartParkingRequest: the area's
     * id, the parking user's id, the car's plate, country and region as strings): starts an ANPR time parking of the
     * account in that manual ANPR area, running until stopped (its price follows at the stop), and answers its id
     * (ManualAnprStartParkingResponse; no order id: the app then reloads the ongoing parkings). The customer may stop
     * it, as the area's operator allows: in an area with an odd number without an end time
     * (customerIssueSuspendStopAllowed: POST parking/{id}/suspend stops it now, priced as any start/stop parking for its
     * started minutes at the area's rate), in an area with an even number by reporting when it ended
     * (customerIssueForceStopAllowed: POST parking/{id}/reportstop stops it at that time, priced up to it: see
     * StubServer), and where the area's operator allows it (anprManualStopAllowed: manualStopAllowed) by its stop in the
     * app (POST android/api/parking/{id}/stop). It carries an order id, by which the customer may also cancel it (POST offstreet/{orderParkingId}/cancel:
     * it ends then with nothing charged). Where the area's operator gave its parkings a door code (doorCodes, by area
     * number), it carries that and a QR code.
     */
    static Map<String, Object> start(StubServer.Account account, Map<String, Object> body, ParkingAreas parkingAreas,
                                     long id, long now, Map<Long, String> doorCodes) throws StubServer.Refusal {
        Object userId = body.get("userId");
        if (!(userId instanceof String) || !userId.equals(Long.toString(account.parkingUserId))) {
            throw new StubServer.Refusal(403, "userId is not the account's parking user");
        }
        Object licensePlate = body.get("licensePlate");
        Object carCountryCode = body.get("carCountryCode");
        if (!(licensePlate instanceof String) || ((String) licensePlate).isBlank()
                || !(carCountryCode instanceof String) || ((String) carCountryCode).isBlank()) {
            throw new StubServer.Refusal(400, "licensePlate and carCountryCode are required");
        }
        Object areaId = body.get("areaId");
        ParkingAreas.Area area = null;
        if (areaId instanceof String && ((String) areaId).matches("[0-9]{1,18}")) {
            area = parkingAreas.area(Long.parseLong((String) areaId));
        }
        if (area == null || !manualAnpr(area.id, area.countryCode)) {
            throw new StubServer.Refusal(404, "No such manual ANPR area: " + areaId);
        }
        account.parkingsStarted++;
        Map<String, Object> parking = new LinkedHashMap<>();
        parking.put("id", id);
        // Its order id, by which the customer may cancel it (POST offstreet/{orderParkingId}/cancel: see StubServer).
        parking.put("orderParkingId", "manual-anpr-" + id);
        parking.put("parkingUserId", account.parkingUserId);
        area.putInto(parking);
        parking.put("parkingAreaType", "NORMAL_TIME");
        parking.put("parkingType", "ANPR_TIME");
        parking.put("carCountryCode", carCountryCode);
        parking.put("carStateCode", body.get("carRegionCode"));
        parking.put("carLicenseNumber", licensePlate);
        parking.put("start", now);
        parking.put("end", 0L);
        parking.put("currency", Prices.currency(area.countryCode));
        parking.put("priceInclVat", 0.0);
        parking.put("parkingFeeInclusiveVAT", 0.0);
        parking.put("transactionFeeInclusiveVAT", 0.0);
        parking.put("priceNotFinal", true);
        parking.put("isStoppable", true);
        // The customer may stop it in the app (the app's report-failed-stop flow) without giving an end time (its
        // confirmation without price, POST parking/{id}/suspend) or, where the area allows it, by reporting when it
        // ended (its end time page and confirmation, POST parking/{id}/reportstop): see StubServer.
        boolean reportsEndTime = reportsEndTime(area);
        parking.put("customerIssueSuspendStopAllowed", !reportsEndTime);
        parking.put("customerIssueForceStopAllowed", reportsEndTime);
        // Where the area's operator allows it, the customer may also stop it in the app as any parking is stopped
        // (POST android/api/parking/{id}/stop; refused for the other manual ANPR parkings: see StubServer).
        parking.put("anprManualStopAllowed", manualStopAllowed(area));
        // Where the area's operator gave its parkings a door code (StubServer.setDoorCode), the parking carries it and its
        // QR code (the parking's own id), which the customer shows at the door.
        String doorCode = doorCodes.get(area.areaNo);
        if (doorCode != null) {
            parking.put("doorCode", doorCode);
            parking.put("qrCode", "PARKING-" + id);
        }
        parking.put("totalParkings", account.parkingsStarted);
        account.ongoingParkings.add(parking);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("parkingId", id);
        return answer;
    }
}
