package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the price endpoints of the app's
 * PriceClient.
 *   POST android/api/parking/price     (estimate: the app's PriceEstimateRequest, answered with its
 *                                       PriceEstimateResponse)
 *   POST android/api/parking/prestart  (getPreStart: the app's PriceAndRestrictionsRequest, answered
 *                                       with its PreStartResponse)
 * A price is the area's hourly rate (ParkingAreas) for the span from startDate to endDate, by the
 * started minute, in the currency of the area's country; there is no service fee and no
 * restriction. A start/stop parking (isStartStop, or no endDate) has no end to price: it is
 * answered with the price of one hour and the start/stop service fee details.
 */

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class Prices {

    private static final long MINUTE_MILLIS = 60_000L;

    private final ParkingAreas parkingAreas;

    Prices(ParkingAreas parkingAreas) {
        this.parkingAreas = parkingAreas;
    }

    /** The answer to the estimate call. */
    Map<String, Object> estimate(Map<String, Object> request, long nowMillis) throws StubServer.Refusal {
        return price(request, nowMillis, false);
    }

    /** The answer to the pre-start call. */
    Map<String, Object> preStart(Map<String, Object> request, long nowMillis) throws StubServer.Refusal {
        boolean startStop = Boolean.TRUE.equals(request.get("isStartStop"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("restriction", null);
        body.put("price", price(request, nowMillis, startStop));
        if (startStop) {
            Map<String, Object> fee = new LinkedHashMap<>();
            fee.put("fixedServiceFee", 0.0);
            fee.put("serviceFeePerHour", 0.0);
            fee.put("minServiceFee", 0.0);
            fee.put("maxServiceFeePerHour", 0.0);
            fee.put("serviceFeePercentage", 0.0);
            fee.put("priceDetailsText", null);
            body.put("startStopServiceFee", fee);
        } else {
            body.put("startStopServiceFee", null);
        }
        body.put("numberOfAllowedSimultaneousNormalParkings", null);
        return body;
    }

    private Map<String, Object> price(Map<String, Object> request, long nowMillis, boolean hourly) throws StubServer.Refusal {
        Long areaId = StubServer.number(request, "parkingAreaId");
        ParkingAreas.Area area = areaId == null ? null : parkingAreas.area(areaId);
        if (area == null) {
            throw new StubServer.Refusal(404, "No such parking area: " + areaId);
        }
        Long areaNo = StubServer.number(request, "parkingAreaNo");
        if (areaNo != null && areaNo != area.areaNo) {
            throw new StubServer.Refusal(400, "parkingAreaNo " + areaNo + " is not the number of area " + area.id);
        }
        Long start = StubServer.number(request, "startDate");
        Long end = StubServer.number(request, "endDate");
        long from = start == null ? nowMillis : start;
        long minutes;
        Long bucketLength = StubServer.number(request, "bucketLengthInMinutes");
        if (!hourly && end == null && bucketLength != null) {
            // A bucket is priced for its length.
            minutes = bucketLength;
        } else if (hourly || end == null) {
            minutes = 60;
            end = null;
        } else if (end < from) {
            throw new StubServer.Refusal(400, "endDate is before startDate");
        } else {
            minutes = startedMinutes(from, end);
        }
        double amount = amount(area, minutes);
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("priceInclVat", amount);
        price.put("parkingFeeInclusiveVAT", amount);
        price.put("transactionFeeInclusiveVAT", 0.0);
        price.put("currency", currency(area.countryCode));
        price.put("start", from);
        price.put("end", end);
        return price;
    }

    /** The area's hourly rate for so many minutes, to the cent. */
    static double amount(ParkingAreas.Area area, long minutes) {
        return BigDecimal.valueOf(area.hourlyRate)
                .multiply(BigDecimal.valueOf(minutes))
                .divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /** The started minutes from one instant to another. */
    static long startedMinutes(long from, long to) {
        return (to - from + MINUTE_MILLIS - 1) / MINUTE_MILLIS;
    }

    static String currency(String countryCode) {
        try {
            return Currency.getInstance(new Locale("", countryCode)).getCurrencyCode();
        } catch (IllegalArgumentException | NullPointerException e) {
            return "local currency";
        }
    }
}
