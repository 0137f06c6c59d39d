package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the parking history of the app's
 * ParkingHistoryApi (the activity page's list, through ParkingHistoryRepoImpl and HistoryPagingSource).
 *   GET  android/api/parkinguser/{parkingUserId}/parkinghistory?page=&pageSize= (getParkingHistory:
 *                                       answered with one page, HistoryPaged)
 * The history is the parking user's finished parkings (the account's own or one of its business
 * accounts') as StubServer keeps them (stopped, or timed ones whose end has passed), newest first. page counts from 0 and pageSize is the app's page size; the
 * page's "page" is the next page's number, absent on the last page. Each row (HistoryItem) carries the
 * parking's ids, area, car, start, end and price; its texts are the server's, the app draws the dates
 * and price from the numbers. The parking user's finished chargings (stopped, or completed at the charger;
 * EvcAreas) are rows too, of the charging area type (EVC), which the app opens in its charging summary;
 * the stand-in charges nothing for charging.
 */

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class History {

    private History() {
    }

    /** One page (HistoryPaged) of the finished parkings of one of the account's parking users. */
    static Map<String, Object> page(StubServer.Account account, long parkingUserId, Map<String, String> query)
            throws StubServer.Refusal {
        // The account's own parking user or one of its business accounts' (the app's account filter asks
        // for the picked account's history).
        if (account.parkingUserId != parkingUserId) {
            Corporate.parkingUser(account, parkingUserId);
        }
        int page = Integer.parseInt(query.getOrDefault("page", "0"));
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "20"));
        if (page < 0 || pageSize <= 0) {
            throw new StubServer.Refusal(400, "page and pageSize");
        }
        List<Map<String, Object>> parkings = new ArrayList<>();
        for (Map<String, Object> parking : account.stoppedParkings) {
            if (((Number) parking.get("parkingUserId")).longValue() == parkingUserId) {
                parkings.add(parking);
            }
        }
        for (Map<String, Object> charging : account.stoppedChargings) {
            if (((Number) charging.get("parkingUserId")).longValue() == parkingUserId
                    && ("STOPPED".equals(charging.get("status")) || "COMPLETED".equals(charging.get("status")))) {
                parkings.add(chargingAsParking(charging));
            }
        }
        // Newest first by end (the sort is stable: the parkings' own order stays among equal ends).
        parkings.sort(Comparator.comparingLong((Map<String, Object> p) -> ((Number) p.get("end")).longValue()).reversed());
        int from = (int) Math.min((long) page * pageSize, parkings.size());
        int to = Math.min(from + pageSize, parkings.size());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> parking : parkings.subList(from, to)) {
            list.add(item(parking));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("parkingUserId", parkingUserId);
        body.put("list", list);
        if (to < parkings.size()) {
            body.put("page", page + 1);
        }
        return body;
    }

    /** A finished charging (an EvcAreas session) in the fields of a finished parking, priced at nothing. */
    private static Map<String, Object> chargingAsParking(Map<String, Object> charging) {
        Map<String, Object> parking = new LinkedHashMap<>();
        parking.put("id", charging.get("id"));
        parking.put("parkingUserId", charging.get("parkingUserId"));
        parking.put("start", charging.get("startDate"));
        parking.put("end", charging.get("endDate"));
        parking.put("parkingAreaName", charging.get("areaName"));
        parking.put("carLicenseNumber", charging.get("carLicensePlate"));
        parking.put("priceInclVat", 0.0);
        parking.put("currency", Prices.currency(String.valueOf(charging.get("areaCountryCode"))));
        parking.put("parkingAreaType", EvcAreas.AREA_TYPE);
        parking.put("parkingType", "NORMAL_TIME");
        return parking;
    }

    /** A finished parking as a history row (HistoryItem). */
    private static Map<String, Object> item(Map<String, Object> parking) {
        long start = ((Number) parking.get("start")).longValue();
        long end = ((Number) parking.get("end")).longValue();
        ZonedDateTime endTime = Instant.ofEpochMilli(end).atZone(ZoneOffset.UTC);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("dayText", Integer.toString(endTime.getDayOfMonth()));
        item.put("monthText", endTime.getMonth().getDisplayName(TextStyle.SHORT, Locale.ROOT));
        item.put("parkingAreaText", parking.get("parkingAreaName"));
        item.put("durationText", ((end - start) / 60_000L) + " min");
        item.put("carText", parking.get("carLicenseNumber"));
        item.put("price", Map.of("value", parking.get("priceInclVat"), "currency", parking.get("currency")));
        item.put("parkingAreaType", parking.get("parkingAreaType"));
        item.put("parkingType", parking.get("parkingType"));
        item.put("startDate", start);
        item.put("endDate", end);
        item.put("parkingAreaName", parking.get("parkingAreaName"));
        item.put("parkingId", parking.get("id"));
        item.put("parkingUserId", parking.get("parkingUserId"));
        return item;
    }
}
