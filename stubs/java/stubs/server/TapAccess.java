package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the tap access garages' parkings (the app's
 * TapAccessClient, its GarageInfoRequest, StartTapAccessParkingRequest and their answers):
 *   POST offstreet/barrier/parking/garageInfo  {countryCode, areaNo}
 *   POST offstreet/barrier/parking/start       {carCountryCode, carStateCode, garageId, doorId, endDate, carLicenseNumber,
 *                                               latitude, longitude, parkingAreaNo, parkingAreaCountryCode,
 *                                               parkingUserId, parkingType}
 *   POST offstreet/barrier/parking/open        {garageId, doorId, licensePlate}   (OpenPedestrianDoorRequest; no body back)
 *   POST offstreet/barrier/parking/{id}/stop   {parkingId, garageId, doorId, licensePlate}   (StopTapAccessParkingRequest)
 * The garage info is the tap access area with that number (TapAccessAreas) as the area list gives it, with the garage
 * operator's data (parkBeeData) made from the area's own fields: the garage id is the area's id, and its three doors
 * (an entry, an exit and a pedestrian door, ids "<area id>-<n>") stand at the area's position; no free-space count.
 * The start makes the account's ongoing parking in the garage (for its own parking user or one of its business
 * accounts'): started now with no end (priced when it stops, as a start/stop parking), for the car the request names.
 * The open opens a pedestrian door of a garage where the account parks that car (refused otherwise); the doors opened
 * are kept per account (StubServer.doorsOpenedOf). The stop ends the account's parking of that id in the garage through
 * the garage's exit door for the parking's car (refused otherwise; StubServer stops it as any ongoing parking stops and
 * answers with it).
 */

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class TapAccess {

    /** The garage's doors by number (the door id's suffix): its entry, its exit, its pedestrian door. */
    private static final String[] DOOR_TYPES = {"Entry", "Exit", "Human"};

    /** The pedestrian doors each account opened, oldest first ({garageId, doorId, licensePlate}). */
    private static final Map<StubServer.Account, List<Map<String, Object>>> doorsOpenedByAccount =
            Collections.synchronizedMap(new WeakHashMap<>());

    private TapAccess() {
    }

    /** The tap access garage with the request's number in its country (the lowest id of several). */
    private static ParkingAreas.Area garage(ParkingAreas parkingAreas, String countryCode, Object areaNumber)
            throws StubServer.Refusal {
        // The garage info names the area by a string, the start by a number.
        long areaNo;
        if (areaNumber instanceof Number) {
            areaNo = ((Number) areaNumber).longValue();
        } else {
            try {
                areaNo = Long.parseLong(String.valueOf(areaNumber).trim());
            } catch (NumberFormatException e) {
                throw new StubServer.Refusal(400, "areaNo must be an area number");
            }
        }
        ParkingAreas.Area area = null;
        for (ParkingAreas.Area candidate : parkingAreas.handedOut()) {
            if (candidate.areaNo == areaNo && candidate.countryCode.equalsIgnoreCase(countryCode)
                    && TapAccessAreas.tapAccess(candidate.id, candidate.countryCode)
                    && (area == null || candidate.id < area.id)) {
                area = candidate;
            }
        }
        if (area == null) {
            throw new StubServer.Refusal(404, "No tap access garage: " + countryCode + " " + areaNo);
        }
        return area;
    }

    /** The garage's info (TapAccessParkingArea). */
    static Map<String, Object> garageInfo(Map<String, Object> body, ParkingAreas parkingAreas) throws StubServer.Refusal {
        Object countryCode = body.get("countryCode");
        ParkingAreas.Area area = garage(parkingAreas, countryCode == null ? TapAccessAreas.TAP_ACCESS_COUNTRY : String.valueOf(countryCode), body.get("areaNo"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", area.id);
        answer.put("areaNo", area.areaNo);
        answer.put("areaName", "Zone " + area.areaNo);
        answer.put("status", "ACTIVE");
        answer.put("areaType", TapAccessAreas.AREA_TYPE);
        answer.put("countryCode", area.countryCode);
        answer.put("parkingOperatorAreaNo", Long.toString(area.areaNo));
        List<Map<String, Object>> doors = new ArrayList<>();
        for (int n = 1; n <= DOOR_TYPES.length; n++) {
            Map<String, Object> door = new LinkedHashMap<>();
            door.put("doorType", DOOR_TYPES[n - 1]);
            door.put("doorId", area.id + "-" + n);
            door.put("latitude", area.lat);
            door.put("longitude", area.lon);
            doors.add(door);
        }
        Map<String, Object> parkBeeData = new LinkedHashMap<>();
        parkBeeData.put("garageId", Long.toString(area.id));
        parkBeeData.put("doors", doors);
        answer.put("parkBeeData", parkBeeData);
        return answer;
    }

    /**
     * Opens the pedestrian door the request names: the door must be the pedestrian door of the garage (the garage id is
     * its area's id), and the account must have an ongoing parking there for the car of the request's plate.
     */
    static void open(StubServer.Account account, Map<String, Object> body) throws StubServer.Refusal {
        Object garageId = body.get("garageId");
        Object doorId = body.get("doorId");
        Object licensePlate = body.get("licensePlate");
        if (!(garageId instanceof String) || !(doorId instanceof String) || !(licensePlate instanceof String)) {
            throw new StubServer.Refusal(400, "garageId, doorId and licensePlate are required");
        }
        if (!doorId.equals(garageId + "-" + DOOR_TYPES.length)) {
            throw new StubServer.Refusal(404, "No pedestrian door " + doorId + " in garage " + garageId);
        }
        boolean parks = false;
        for (Map<String, Object> parking : account.ongoingParkings) {
            if (String.valueOf(parking.get("parkingAreaId")).equals(garageId)
                    && TapAccessAreas.AREA_TYPE.equals(parking.get("parkingAreaType"))
                    && ((String) licensePlate).equalsIgnoreCase(String.valueOf(parking.get("carLicenseNumber")))) {
                parks = true;
            }
        }
        if (!parks) {
            throw new StubServer.Refusal(403, "No ongoing parking of " + licensePlate + " in garage " + garageId);
        }
        Map<String, Object> opened = new LinkedHashMap<>();
        opened.put("garageId", garageId);
        opened.put("doorId", doorId);
        opened.put("licensePlate", licensePlate);
        synchronized (doorsOpenedByAccount) {
            doorsOpenedByAccount.computeIfAbsent(account, a -> new ArrayList<>()).add(opened);
        }
    }

    /**
     * Checks a stop of the account's tap access parking parkingId (the path's): the request names that parking, its
     * garage (the garage id is its area's id), the garage's exit door and the parking's car.
     */
    static void checkStop(StubServer.Account account, long parkingId, Map<String, Object> body) throws StubServer.Refusal {
        Long requestParkingId = StubServer.number(body, "parkingId");
        Object garageId = body.get("garageId");
        Object doorId = body.get("doorId");
        Object licensePlate = body.get("licensePlate");
        if (requestParkingId == null || !(garageId instanceof String) || !(doorId instanceof String) || !(licensePlate instanceof String)) {
            throw new StubServer.Refusal(400, "parkingId, garageId, doorId and licensePlate are required");
        }
        if (requestParkingId != parkingId) {
            throw new StubServer.Refusal(400, "parkingId " + requestParkingId + " is not the path's parking " + parkingId);
        }
        if (!doorId.equals(garageId + "-" + (Arrays.asList(DOOR_TYPES).indexOf("Exit") + 1))) {
            throw new StubServer.Refusal(404, "No exit door " + doorId + " in garage " + garageId);
        }
        Map<String, Object> parking = null;
        for (Map<String, Object> ongoing : account.ongoingParkings) {
            if (((Number) ongoing.get("id")).longValue() == parkingId) {
                parking = ongoing;
            }
        }
        if (parking == null || !TapAccessAreas.AREA_TYPE.equals(parking.get("parkingAreaType"))) {
            throw new StubServer.Refusal(404, "No ongoing tap access parking " + parkingId);
        }
        if (!String.valueOf(parking.get("parkingAreaId")).equals(garageId)
                || !((String) licensePlate).equalsIgnoreCase(String.valueOf(parking.get("carLicenseNumber")))) {
            throw new StubServer.Refusal(403, "Parking " + parkingId + " is not " + licensePlate + "'s in garage " + garageId);
        }
    }

    /** The pedestrian doors the account opened, oldest first. */
    static List<Map<String, Object>> doorsOpened(StubServer.Account account) {
        synchronized (doorsOpenedByAccount) {
            List<Map<String, Object>> opened = doorsOpenedByAccount.get(account);
            return opened == null ? new ArrayList<>() : new ArrayList<>(opened);
        }
    }

    /** Starts the account's parking in the garage (adding it to its ongoing parkings) and answers with it (Parking). */
    static Map<String, Object> start(StubServer.Account account, Map<String, Object> body, ParkingAreas parkingAreas,
                                     long id, long now) throws StubServer.Refusal {
        Long parkingUserId = StubServer.number(body, "parkingUserId");
        Corporate.parkingUser(account, parkingUserId);
        Object licenseNumber = body.get("carLicenseNumber");
        Object carCountryCode = body.get("carCountryCode");
        if (!(licenseNumber instanceof String) || ((String) licenseNumber).isBlank()
                || !(carCountryCode instanceof String) || ((String) carCountryCode).isBlank()) {
            throw new StubServer.Refusal(400, "carLicenseNumber and carCountryCode are required");
        }
        Object areaCountryCode = body.get("parkingAreaCountryCode");
        if (!(areaCountryCode instanceof String)) {
            throw new StubServer.Refusal(400, "parkingAreaCountryCode is required");
        }
        ParkingAreas.Area area = garage(parkingAreas, (String) areaCountryCode, body.get("parkingAreaNo"));
        Object parkingType = body.get("parkingType");
        account.parkingsStarted++;
        Map<String, Object> parking = new LinkedHashMap<>();
        parking.put("id", id);
        parking.put("parkingUserId", parkingUserId);
        area.putInto(parking);
        parking.put("parkingAreaType", TapAccessAreas.AREA_TYPE);
        parking.put("parkingType", parkingType == null ? "ANPR_TIME" : String.valueOf(parkingType));
        parking.put("carCountryCode", carCountryCode);
        parking.put("carStateCode", body.get("carStateCode"));
        parking.put("carLicenseNumber", licenseNumber);
        parking.put("start", now);
        parking.put("end", 0L);
        parking.put("currency", Prices.currency(area.countryCode));
        parking.put("priceInclVat", 0.0);
        parking.put("parkingFeeInclusiveVAT", 0.0);
        parking.put("transactionFeeInclusiveVAT", 0.0);
        parking.put("priceNotFinal", true);
        parking.put("isStoppable", true);
        parking.put("totalParkings", account.parkingsStarted);
        account.ongoingParkings.add(parking);
        return parking;
    }
}
