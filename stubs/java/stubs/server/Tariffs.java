package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): an area's tariff (the app's TariffApi, its Tariff model):
 *   GET android/api/parkingarea/{id}/tariff
 * Like the rest of an area (ParkingAreas, Prices), the tariff follows from the area alone: a linear tariff of one
 * period, the whole day at the area's hourly rate, in the currency of the area's country, without a daily cap (as
 * Prices charges a span by its started minutes at that rate).
 */

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Tariffs {

    private Tariffs() {
    }

    /** The tariff of the area with this id. */
    static Map<String, Object> tariff(ParkingAreas parkingAreas, long id) throws StubServer.Refusal {
        ParkingAreas.Area area = parkingAreas.area(id);
        if (area == null) {
            throw new StubServer.Refusal(404, "No such parking area: " + id);
        }
        String currency = Prices.currency(area.countryCode);
        Map<String, Object> pricePerHour = new LinkedHashMap<>();
        pricePerHour.put("value", area.hourlyRate);
        pricePerHour.put("currency", currency);
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("validFrom", "00:00");
        price.put("validTo", "24:00");
        price.put("pricePerHour", pricePerHour);
        Map<String, Object> unit = new LinkedHashMap<>();
        unit.put("period", "MONDAY-SUNDAY");
        unit.put("prices", List.of(price));
        Map<String, Object> tariff = new LinkedHashMap<>();
        tariff.put("units", List.of(unit));
        tariff.put("tariffPriceType", "LINEAR");
        tariff.put("currency", currency);
        return tariff;
    }
}
