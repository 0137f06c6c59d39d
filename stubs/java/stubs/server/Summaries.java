package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the parking summary of the app's
 * SummaryApi.
 *   GET  android/api/history/parkingSummary?parkingId=&orderParkingId= (getParkingSummary: answered
 *                                       with its ParkingSummaryResponse)
 * A summary is built from a stopped parking as StubServer keeps it (the app's Parking fields): its
 * area, car, start and end, parking user and price (the parking fee, which is the total: the server
 * charges no service fee). Its one action is the e-mail receipt (SEND_TO_EMAIL; the server holds no
 * notes):
 *   POST android/api/summary/email     (sendReceiptEmail, body RequestReceiptBody: parkingId, parkingUserId;
 *                                       answered with a MessageAndTitle)
 * asks for the stopped parking's receipt at the account's e-mail address (refused while the account
 * has none, or for another parking user). Nothing is sent: the request is kept per account
 * (StubServer.receiptEmailsOf).
 */

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class Summaries {

    /** Each account's receipt requests, oldest first. */
    private static final Map<StubServer.Account, List<Map<String, Object>>> receiptsByAccount =
            Collections.synchronizedMap(new WeakHashMap<>());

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
        List<Map<String, Object>> actions = new ArrayList<>();
        Map<String, Object> email = new LinkedHashMap<>();
        email.put("type", "SEND_TO_EMAIL");
        actions.add(email);
        summary.put("actions", actions);
        summary.put("id", parking.get("id"));
        summary.put("orderParkingId", null);
        summary.put("parkingType", parking.get("parkingType"));
        summary.put("priceDetails", priceDetails);
        return summary;
    }

    /** Keeps the request for the stopped parking's receipt (POST android/api/summary/email); its MessageAndTitle. */
    static Map<String, Object> receiptEmail(StubServer.Account account, Map<String, Object> parking, Map<String, Object> body)
            throws StubServer.Refusal {
        Long parkingUserId = StubServer.number(body, "parkingUserId");
        if (parkingUserId == null || parkingUserId != account.parkingUserId) {
            throw new StubServer.Refusal(403, "parkingUserId is not the account's parking user");
        }
        String address = AccountEmails.email(account);
        if (address == null) {
            throw new StubServer.Refusal(409, "The account has no e-mail address");
        }
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("parkingId", parking.get("id"));
        receipt.put("parkingUserId", parkingUserId);
        receipt.put("email", address);
        synchronized (receiptsByAccount) {
            receiptsByAccount.computeIfAbsent(account, a -> new ArrayList<>()).add(receipt);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("title", "Receipt sent");
        reply.put("message", "The receipt was sent to " + address + ".");
        return reply;
    }

    /** The account's receipt requests, oldest first. */
    static List<Map<String, Object>> receiptEmails(StubServer.Account account) {
        synchronized (receiptsByAccount) {
            List<Map<String, Object>> receipts = receiptsByAccount.get(account);
            return receipts == null ? new ArrayList<>() : new ArrayList<>(receipts);
        }
    }

    private static Map<String, Object> priceElement(String type, String description, Object value) {
        Map<String, Object> element = new LinkedHashMap<>();
        element.put("type", type);
        element.put("description", description);
        element.put("value", value);
        return element;
    }
}
