package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): charging areas with charging points (the app's flow
 * chooser opens its charging flow for an area of type "EVC" whose evcPlugs are not empty). Like the rest of an area
 * (ParkingAreas, ParkingTypes, AnprAreas), this follows from the area alone: in Portugal the first area of each cell
 * is a charging area with two plugs, numbered from the area's id, the second linked to a parking area
 * (LINKED_PARKING_AREA_ID); its parking types stay the area's own (ParkingTypes). The charging areas of cells with an
 * odd cell index charge by time: their plugs require a duration (the app's PlugStatusInfo.requiresDuration), and a
 * charging there runs to the end its start gives, which the app's update charging flow moves (modify); their price
 * can be estimated for an end (PlugStatusInfo.priceCalculationPossible, estimate).
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EvcAreas {

    static final String EVC_COUNTRY = "PT";
    static final String AREA_TYPE = "EVC";
    static final int PLUGS_PER_AREA = 2;
    /**
     * The parking area a charging area's second plug is linked to (the app's PlugStatusInfo.linkedParkingAreaId: its
     * plug pick then offers to include parking there, ChargingRouter, when that area starts by end time, which the
     * app's FlowTypeChooser gives time-only areas in the Netherlands only): the first area of the Dutch cell at
     * 52.37 N, 4.89 E (its cell number a multiple of four: no spots, no plate change; SpotAreas, PlateChangeAreas).
     */
    static final long LINKED_PARKING_AREA_ID = 4100386905L;

    private EvcAreas() {
    }

    /** Whether the area is a charging area with charging points. */
    static boolean evc(long areaId, String countryCode) {
        return ParkingAreas.inCell(areaId, countryCode, EVC_COUNTRY, 0);
    }

    /** Whether the charging area charges by time: the first area of a cell with an odd cell index. */
    static boolean timeBased(ParkingAreas.Area area) {
        return ((area.id - 1) / ParkingAreas.AREAS_PER_CELL) % 2 == 1;
    }

    /**
     * The area's plugs as its area JSON lists them (the app's EvcPlugDetails: id, name, status; requiresDuration and
     * priceCalculationPossible in a time-based charging area, whose second plug's charging includes the parking:
     * parkingCostIncluded).
     */
    static List<Map<String, Object>> evcPlugs(ParkingAreas.Area area) {
        List<Map<String, Object>> plugs = new ArrayList<>();
        for (int i = 1; i <= PLUGS_PER_AREA; i++) {
            Map<String, Object> plug = new LinkedHashMap<>();
            plug.put("id", area.id * 10 + i);
            plug.put("name", area.areaNo + "-" + i);
            plug.put("status", "AVAILABLE");
            if (i == 2) plug.put("linkedParkingAreaId", LINKED_PARKING_AREA_ID);
            if (timeBased(area)) {
                plug.put("requiresDuration", true);
                plug.put("priceCalculationPossible", true);
                if (i == 2) plug.put("parkingCostIncluded", true);
            }
            plugs.add(plug);
        }
        return plugs;
    }

    /** GET android/api/charging/plugs/{parkingAreaId}: the charging area with its plugs (the app's ChargingAreaPlugs). */
    static Map<String, Object> plugs(ParkingAreas.Area area) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", area.id);
        json.put("areaName", "Zone " + area.areaNo);
        json.put("areaNumber", area.areaNo);
        json.put("areaCountryCode", area.countryCode);
        json.put("areaType", AREA_TYPE);
        json.put("parkingTypes", ParkingTypes.of(area.id));
        json.put("plugs", evcPlugs(area));
        return json;
    }

    /**
     * GET android/api/charging/price?areaId=&plugId= (the app's ChargingApi.getChargingPrice, its ChargingPriceInfo): the
     * price of charging at one of the charging area's plugs. The stand-in prices no charging (a charging's summary holds
     * no price details): the answer is the area country's currency, with no tariff, no transaction fee and no price
     * text. An area that is no charging area, or a plug that is none of the area's, is refused.
     */
    static Map<String, Object> price(ParkingAreas parkingAreas, String areaId, String plugId) throws StubServer.Refusal {
        ParkingAreas.Area area = areaId != null && areaId.matches("[0-9]{1,18}") ? parkingAreas.area(Long.parseLong(areaId)) : null;
        if (area == null || !evc(area.id, area.countryCode)) throw new StubServer.Refusal(404, "No charging area " + areaId);
        if (plugId != null) {
            boolean known = false;
            for (Map<String, Object> plug : evcPlugs(area)) {
                known |= String.valueOf(plug.get("id")).equals(plugId);
            }
            if (!known) throw new StubServer.Refusal(404, "No plug " + plugId + " in charging area " + areaId);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("currency", Prices.currency(area.countryCode));
        return json;
    }

    /**
     * GET android/api/charging/price/estimate?areaId=&plugId=&parkingUserId=&startDate=&endDate=&carCountryCode=
     * &carLicenseNumber= (the app's ChargingApi.getChargingPriceEstimate, its ChargingPriceInfoEstimate): the price of
     * charging at a plug of a time-based charging area from startDate to endDate, from the area's tariff as a parking's
     * (Prices: the area's hourly rate by the started minute, in the currency of the area's country, no VAT): the charging
     * fee; the transaction fee is nothing. Every parameter is required; an area that is no time-based charging area, a
     * plug that is none of the area's, a parking user that is not the account's or an end not after the start is
     * refused.
     */
    static Map<String, Object> estimate(StubServer.Account account, ParkingAreas parkingAreas, Map<String, String> query)
            throws StubServer.Refusal {
        for (String name : new String[]{"areaId", "plugId", "parkingUserId", "startDate", "endDate", "carCountryCode",
                "carLicenseNumber"}) {
            String value = query.get(name);
            if (value == null || value.isBlank()) throw new StubServer.Refusal(400, name + " is required");
        }
        String areaId = query.get("areaId");
        ParkingAreas.Area area = areaId.matches("[0-9]{1,18}") ? parkingAreas.area(Long.parseLong(areaId)) : null;
        if (area == null || !evc(area.id, area.countryCode) || !timeBased(area)) {
            throw new StubServer.Refusal(404, "No time-based charging area " + areaId);
        }
        boolean known = false;
        for (Map<String, Object> plug : evcPlugs(area)) {
            known |= String.valueOf(plug.get("id")).equals(query.get("plugId"));
        }
        if (!known) throw new StubServer.Refusal(404, "No plug " + query.get("plugId") + " in charging area " + areaId);
        if (!String.valueOf(account.parkingUserId).equals(query.get("parkingUserId"))) {
            throw new StubServer.Refusal(403, "parkingUserId is not the account's parking user");
        }
        long start;
        long end;
        try {
            start = Long.parseLong(query.get("startDate"));
            end = Long.parseLong(query.get("endDate"));
        } catch (NumberFormatException e) {
            throw new StubServer.Refusal(400, "startDate and endDate are instants in milliseconds");
        }
        if (end <= start) throw new StubServer.Refusal(400, "endDate is not after startDate");
        double amount = Prices.amount(area, Prices.startedMinutes(start, end));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("currency", Prices.currency(area.countryCode));
        json.put("chargingFee", fee(amount));
        json.put("transactionFee", fee(0.0));
        return json;
    }

    /** A fee of the estimate (the app's ChargingPriceFeeDetails): the amount, without VAT (the stand-in's prices hold none). */
    private static Map<String, Object> fee(double amount) {
        Map<String, Object> fee = new LinkedHashMap<>();
        fee.put("amount", amount);
        fee.put("amountExclVat", amount);
        fee.put("amountVat", 0.0);
        fee.put("vatPercentage", 0.0);
        return fee;
    }

    /** GET android/api/charging/area/{parkingAreaId}: the charging area's information (the app's ChargingAreaInfo). */
    static Map<String, Object> areaInfo(ParkingAreas.Area area) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", area.id);
        json.put("name", "Zone " + area.areaNo);
        json.put("areaNumber", area.areaNo);
        json.put("areaType", AREA_TYPE);
        json.put("parkingTypes", ParkingTypes.of(area.id));
        json.put("countryCode", area.countryCode);
        json.put("displayPoint", ParkingAreas.point(area.lat, area.lon));
        return json;
    }

    /**
     * The charging area a start request (StartChargingRequest) names by its parkingAreaId, or null when it names
     * none of this stand-in's charging areas (a parking start with a plug elsewhere stays an ordinary parking start).
     */
    static ParkingAreas.Area chargingArea(Map<String, Object> body, ParkingAreas parkingAreas) {
        Object areaId = body.get("parkingAreaId");
        ParkingAreas.Area area = areaId instanceof Number ? parkingAreas.area(((Number) areaId).longValue()) : null;
        return area != null && evc(area.id, area.countryCode) ? area : null;
    }

    /**
     * POST android/api/parking/start with an evcPlugId for one of these charging areas (the app's StartChargingRequest, ChargingApi.startParkingCharging):
     * starts charging at one of the charging area's plugs for the account's own parking user. The session (the app's
     * ChargingSessionInfo, listed by GET android/api/charging/ongoing) is taken from the area's own fields and the
     * request's car, at a plug of the area's own; its end is open (the request's endDate 0) unless the request gives one after the start. Answers the
     * started session (ChargingSessionStartedInfo).
     */
    static Map<String, Object> start(StubServer.Account account, Map<String, Object> body, ParkingAreas parkingAreas,
                                     long id, long now) throws StubServer.Refusal {
        Object parkingUserId = body.get("parkingUserId");
        if (!(parkingUserId instanceof Number) || ((Number) parkingUserId).longValue() != account.parkingUserId) {
            throw new StubServer.Refusal(403, "parkingUserId is not the account's parking user");
        }
        Object licenseNumber = body.get("carLicenseNumber");
        Object carCountryCode = body.get("carCountryCode");
        if (!(licenseNumber instanceof String) || ((String) licenseNumber).isBlank()
                || !(carCountryCode instanceof String) || ((String) carCountryCode).isBlank()) {
            throw new StubServer.Refusal(400, "carLicenseNumber and carCountryCode are required");
        }
        ParkingAreas.Area area = chargingArea(body, parkingAreas);
        if (area == null) {
            throw new StubServer.Refusal(404, "No such charging area: " + body.get("parkingAreaId"));
        }
        long plugId = ((Number) body.get("evcPlugId")).longValue();
        Map<String, Object> plug = null;
        for (Map<String, Object> candidate : evcPlugs(area)) {
            if (((Number) candidate.get("id")).longValue() == plugId) {
                plug = candidate;
            }
        }
        if (plug == null) {
            throw new StubServer.Refusal(404, "No plug " + plugId + " in charging area " + area.id);
        }
        Object startDate = body.get("startDate");
        long start = startDate instanceof Number ? ((Number) startDate).longValue() : now;
        Object endDate = body.get("endDate");
        long end = endDate instanceof Number ? ((Number) endDate).longValue() : 0L;
        if (end != 0L && end <= start) {
            throw new StubServer.Refusal(400, "endDate is not after the start");
        }
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("id", id);
        session.put("parkingUserId", account.parkingUserId);
        session.put("powerConsumed", 0.0);
        session.put("status", "START_SUCCESSFUL");
        session.put("stopReason", null);
        session.put("startDate", start);
        session.put("endDate", null);
        session.put("modifiedDate", now);
        session.put("expectedEndDate", end == 0L ? null : end);
        session.put("areaNumber", area.areaNo);
        session.put("areaId", area.id);
        session.put("parkingCostIncluded", false);
        session.put("areaCountryCode", area.countryCode);
        session.put("areaName", "Zone " + area.areaNo);
        session.put("carLicensePlate", licenseNumber);
        session.put("carCountryCode", carCountryCode);
        session.put("evcPlugId", plugId);
        account.ongoingChargings.add(session);
        Map<String, Object> started = new LinkedHashMap<>();
        started.put("id", id);
        started.put("parkingAreaId", area.id);
        started.put("parkingAreaCountryCode", area.countryCode);
        started.put("parkingAreaNumber", area.areaNo);
        started.put("carCountryCode", carCountryCode);
        started.put("carStateCode", body.get("carStateCode"));
        started.put("carLicenseNumber", licenseNumber);
        started.put("parkingUserId", account.parkingUserId);
        return started;
    }

    /** The account's ongoing charging of that id, or null when it has none. */
    static Map<String, Object> ongoing(StubServer.Account account, long sessionId) {
        for (Map<String, Object> session : account.ongoingChargings) {
            if (((Number) session.get("id")).longValue() == sessionId) {
                return session;
            }
        }
        return null;
    }

    /**
     * GET android/api/charging/ongoing/{sessionId}: one of the account's ongoing chargings with its plug (the app's
     * ChargingSessionInfoDetails): the session's own fields and the plug of its area it was started at. A charging that
     * completed (complete) is still answered, with its status COMPLETED, as the app's ongoing page polls it.
     */
    static Map<String, Object> details(StubServer.Account account, ParkingAreas parkingAreas, long sessionId)
            throws StubServer.Refusal {
        Map<String, Object> session = ongoing(account, sessionId);
        for (Map<String, Object> stopped : account.stoppedChargings) {
            if (session == null && ((Number) stopped.get("id")).longValue() == sessionId && "COMPLETED".equals(stopped.get("status"))) {
                session = stopped;
            }
        }
        if (session == null) {
            throw new StubServer.Refusal(404, "No ongoing charging " + sessionId);
        }
        Map<String, Object> details = new LinkedHashMap<>(session);
        details.remove("evcPlugId");
        ParkingAreas.Area area = parkingAreas.area(((Number) session.get("areaId")).longValue());
        Map<String, Object> plug = null;
        for (Map<String, Object> candidate : evcPlugs(area)) {
            if (candidate.get("id").equals(session.get("evcPlugId"))) {
                plug = candidate;
            }
        }
        details.put("plug", plug);
        // The parking area the charging's plug is linked to (the second plug's), where its parking can be added.
        details.put("linkedParkingAreaId", plug == null ? null : plug.get("linkedParkingAreaId"));
        return details;
    }

    /**
     * POST android/api/parking/{id}/stop for one of the account's ongoing chargings (the app's ChargingApi.stopParking):
     * the charging ends now; it leaves the account's ongoing chargings (GET android/api/charging/ongoing). Answers
     * nothing (the app reads only the status code).
     */
    static void stop(StubServer.Account account, Map<String, Object> session, long now) {
        account.ongoingChargings.remove(session);
        session.put("status", "STOPPED");
        session.put("endDate", now);
        session.put("modifiedDate", now);
        account.stoppedChargings.add(0, session);
    }

    /**
     * POST android/api/parking/{id}/modify for one of the account's ongoing chargings (the app's ParkingModifyApi, its
     * ModifyParkingRequest: id, endDate, billingAccountId, paymentMethod; the update charging flow's update step): the
     * charging's expected end moves to the body's endDate, which must come after both its start and now (as a parking's
     * modification, ParkingModify). Answers the charging as the parking the app reads (Parking), ending at the new end
     * and priced at nothing (the stand-in charges nothing for charging).
     */
    static Map<String, Object> modify(StubServer.Account account, Map<String, Object> session, Map<String, Object> body,
                                      long now, ParkingAreas parkingAreas) throws StubServer.Refusal {
        long id = ((Number) session.get("id")).longValue();
        Long bodyId = StubServer.number(body, "id");
        if (bodyId != null && bodyId != id) {
            throw new StubServer.Refusal(400, "id is not the charging of the path");
        }
        Long billingAccountId = StubServer.number(body, "billingAccountId");
        if (billingAccountId != null && billingAccountId != account.billingAccountId) {
            throw new StubServer.Refusal(403, "billingAccountId is not the account's billing account");
        }
        Long endDate = StubServer.number(body, "endDate");
        if (endDate == null) {
            throw new StubServer.Refusal(400, "endDate is required");
        }
        long start = ((Number) session.get("startDate")).longValue();
        if (endDate <= start || endDate <= now) {
            throw new StubServer.Refusal(400, "endDate is not after the start and now");
        }
        session.put("expectedEndDate", endDate);
        session.put("modifiedDate", now);
        ParkingAreas.Area area = parkingAreas.area(((Number) session.get("areaId")).longValue());
        Map<String, Object> parking = new LinkedHashMap<>();
        parking.put("id", id);
        parking.put("parkingUserId", session.get("parkingUserId"));
        area.putInto(parking);
        parking.put("parkingAreaType", AREA_TYPE);
        parking.put("parkingType", "NORMAL_TIME");
        parking.put("carCountryCode", session.get("carCountryCode"));
        parking.put("carLicenseNumber", session.get("carLicensePlate"));
        parking.put("start", start);
        parking.put("end", endDate);
        parking.put("currency", Prices.currency(area.countryCode));
        parking.put("priceInclVat", 0.0);
        parking.put("transactionFeeInclusiveVAT", 0.0);
        parking.put("priceNotFinal", false);
        parking.put("isStoppable", true);
        return parking;
    }

    /**
     * A charger's report that one of the account's ongoing chargings is complete (a test's StubServer.completeCharging):
     * the charging ends now, COMPLETED; it leaves the account's ongoing chargings for its stopped ones (its summary, as a
     * stopped charging's).
     */
    static void complete(StubServer.Account account, long chargingId, long now) {
        Map<String, Object> session = ongoing(account, chargingId);
        if (session == null) {
            throw new IllegalArgumentException("No ongoing charging " + chargingId);
        }
        account.ongoingChargings.remove(session);
        session.put("status", "COMPLETED");
        session.put("endDate", now);
        session.put("modifiedDate", now);
        account.stoppedChargings.add(0, session);
    }

    /**
     * A charger's report that it could not start one of the account's ongoing chargings (a test's
     * StubServer.failChargingStart): the charging's status becomes START_FAILED; it stays ongoing until the app retries
     * or cancels it.
     */
    static void failStart(StubServer.Account account, long chargingId, long now) {
        Map<String, Object> session = ongoing(account, chargingId);
        if (session == null) {
            throw new IllegalArgumentException("No ongoing charging " + chargingId);
        }
        session.put("status", "START_FAILED");
        session.put("modifiedDate", now);
    }

    /**
     * POST android/api/charging/{sessionId}/cancel (the app's ChargingApi.cancelChargingSession): one of the account's
     * ongoing chargings whose start failed ends now, START_CANCELLED, nothing charged (no summary); it leaves the
     * account's ongoing chargings. A charging that started is stopped, not cancelled (409). Answers nothing (the app
     * reads only the status code).
     */
    static void cancel(StubServer.Account account, long sessionId, long now) throws StubServer.Refusal {
        Map<String, Object> session = ongoing(account, sessionId);
        if (session == null) {
            throw new StubServer.Refusal(404, "No ongoing charging " + sessionId);
        }
        if (!"START_FAILED".equals(session.get("status"))) {
            throw new StubServer.Refusal(409, "Charging " + sessionId + " started; stop it");
        }
        account.ongoingChargings.remove(session);
        session.put("status", "START_CANCELLED");
        session.put("endDate", now);
        session.put("modifiedDate", now);
    }

    /**
     * POST android/api/charging/{sessionId}/retry (the app's ChargingApi.retryChargingSession): one of the account's
     * ongoing chargings whose start failed is started again: its status goes back to a started charging's
     * (START_SUCCESSFUL, as start sets it); it stays among the account's ongoing chargings. A charging whose start did
     * not fail is not retried (409). Answers nothing (the app reads only the status code).
     */
    static void retry(StubServer.Account account, long sessionId, long now) throws StubServer.Refusal {
        Map<String, Object> session = ongoing(account, sessionId);
        if (session == null) {
            throw new StubServer.Refusal(404, "No ongoing charging " + sessionId);
        }
        if (!"START_FAILED".equals(session.get("status"))) {
            throw new StubServer.Refusal(409, "Charging " + sessionId + " started; nothing to retry");
        }
        session.put("status", "START_SUCCESSFUL");
        session.put("modifiedDate", now);
    }

    /**
     * GET android/api/history/chargingSummary?parkingId= (the app's SummaryApi.getChargingSummary): the summary of one
     * of the account's stopped chargings (the app's ChargingSummary), from the charging's own fields: its area, car,
     * times and parking user; it holds no price details (the stand-in prices no charging: the view model's cost-not-ready
     * case), and its actions are the parking summary's (Summaries.parkingSummary).
     */
    static Map<String, Object> summary(StubServer.Account account, String parkingId) throws StubServer.Refusal {
        Map<String, Object> session = null;
        for (Map<String, Object> stopped : account.stoppedChargings) {
            if (String.valueOf(stopped.get("id")).equals(parkingId)) {
                session = stopped;
            }
        }
        if (session == null) {
            throw new StubServer.Refusal(404, "No stopped charging " + parkingId);
        }
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("areaNo", session.get("areaNumber"));
        area.put("areaName", session.get("areaName"));
        area.put("areaType", AREA_TYPE);
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("countryCode", session.get("carCountryCode"));
        car.put("licenseNumber", session.get("carLicensePlate"));
        Map<String, Object> time = new LinkedHashMap<>();
        time.put("startDate", session.get("startDate"));
        time.put("endDate", session.get("endDate"));
        Map<String, Object> parkingUser = new LinkedHashMap<>();
        parkingUser.put("id", session.get("parkingUserId"));
        parkingUser.put("billingInfoId", null);
        List<Map<String, Object>> actions = new ArrayList<>();
        Map<String, Object> email = new LinkedHashMap<>();
        email.put("type", "SEND_TO_EMAIL");
        actions.add(email);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("id", session.get("id"));
        summary.put("orderChargingId", null);
        summary.put("status", session.get("status"));
        summary.put("chargingArea", area);
        summary.put("car", car);
        summary.put("time", time);
        summary.put("parkingUser", parkingUser);
        summary.put("priceDetails", null);
        summary.put("actions", actions);
        return summary;
    }
}
