package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the parking summary of the app's
 * SummaryApi.
 *   GET  android/api/history/parkingSummary?parkingId=&orderParkingId= (getParkingSummary: answered
 *                                       with its ParkingSummaryResponse)
 * A summary is built from a stopped parking as StubServer keeps it (the app's Parking fields): its
 * area, car, start and end, parking user and price (the parking fee, which is the total: the server
 * charges no service fee). It offers no actions (the server holds no notes and sends no receipts).
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Summaries {

    private Summaries() {
    }

    /** The summary (ParkingSummaryResponse) of a stopped parking. */
    static Map<String, Object> parkingSummary(Map<String, Object> parking) {
        Map<String, Object> area = new LinkedHashMap<>();
        area.put("areaNo", parking.get("parkingAreaNumber"));
        area.put("areaName", parking.get("parkingAreaName"));
        area.put("signageAreaCode", parking.get("signageAreaCode"));
        // The summary names the area's kind (the app's ParkingAreaType); the stand-in's areas are
        // street zones.
        area.put("areaType", "OnStreet");
        area.put("parkingSpotNumber", parking.get("parkingSpotNumber"));

        Map<String, Object> car = new LinkedHashMap<>();
        car.put("countryCode", parking.get("carCountryCode"));
        car.put("licenseNumber", parking.get("carLicenseNumber"));
        car.put("stateCode", parking.get("carStateCode"));

        Map<String, Object> time = new LinkedHashMap<>();
        time.put("startDate", parking.get("start"));
        time.put("endDate", parking.get("end"));

        Map<String, Object> parkingUser = new LinkedHashMap<>();
        parkingUser.put("id", parking.get("parkingUserId"));

        List<Map<String, Object>> elements = new ArrayList<>();
        elements.add(priceElement("PARKING_COST", "Parking", parking.get("parkingFeeInclusiveVAT")));
        elements.add(priceElement("TOTAL_COST", "Total", parking.get("priceInclVat")));
        Map<String, Object> priceDetails = new LinkedHashMap<>();
        priceDetails.put("currency", parking.get("currency"));
        priceDetails.put("elements", elements);

        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("parkingArea", area);
        summary.put("car", car);
        summary.put("time", time);
        summary.put("parkingUser", parkingUser);
        summary.put("actions", new ArrayList<>());
        summary.put("id", parking.get("id"));
        summary.put("orderParkingId", null);
        summary.put("parkingType", parking.get("parkingType"));
        summary.put("priceDetails", priceDetails);
        return summary;
    }

    private static Map<String, Object> priceElement(String type, String description, Object value) {
        Map<String, Object> element = new LinkedHashMap<>();
        element.put("type", type);
        element.put("description", description);
        element.put("value", value);
        return element;
    }
}
