package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the update of an ongoing parking,
 * the app's ParkingModifyApi (the set and the start/stop update flows' update-parking step, through
 * SetParkingModifyRepoImpl).
 *   POST android/api/parking/{id}/modify (ModifyParkingRequest: id, endDate, billingAccountId,
 *                                        paymentMethod; answered with the parking, Parking)
 * The parking must be one of the account's ongoing parkings, still running; its new end must come
 * after both its start and now. The parking then ends at the new end and is priced for its started
 * minutes up to it (a start/stop parking becomes a timed one).
 */

import java.util.Map;

final class ParkingModify {

    private ParkingModify() {
    }

    /** Moves the end of one of the account's ongoing parkings to the body's endDate; answers the parking. */
    static Map<String, Object> modify(StubServer.Account account, long parkingId, Map<String, Object> body, long now,
            ParkingAreas parkingAreas) throws StubServer.Refusal {
        Long id = StubServer.number(body, "id");
        if (id != null && id != parkingId) {
            throw new StubServer.Refusal(400, "id is not the parking of the path");
        }
        Long billingAccountId = StubServer.number(body, "billingAccountId");
        if (billingAccountId != null && billingAccountId != account.billingAccountId) {
            throw new StubServer.Refusal(403, "billingAccountId is not the account's billing account");
        }
        Long endDate = StubServer.number(body, "endDate");
        if (endDate == null) {
            throw new StubServer.Refusal(400, "endDate is required");
        }
        Map<String, Object> parking = null;
        for (Map<String, Object> ongoing : account.ongoingParkings) {
            if (((Number) ongoing.get("id")).longValue() == parkingId) {
                parking = ongoing;
            }
        }
        // A timed parking whose end has passed is over, although it is listed until the next listing moves it.
        long end = parking == null ? 0L : ((Number) parking.get("end")).longValue();
        if (parking == null || (end != 0L && end <= now)) {
            throw new StubServer.Refusal(404, "No ongoing parking " + parkingId);
        }
        long start = ((Number) parking.get("start")).longValue();
        if (endDate <= start || endDate <= now) {
            throw new StubServer.Refusal(400, "endDate is not after the start and now");
        }
        ParkingAreas.Area area = parkingAreas.area(((Number) parking.get("parkingAreaId")).longValue());
        double amount = Prices.amount(area, Prices.startedMinutes(start, endDate));
        parking.put("end", endDate);
        parking.put("priceInclVat", amount);
        parking.put("parkingFeeInclusiveVAT", amount);
        parking.put("priceNotFinal", false);
        return parking;
    }
}
