package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): its parking areas. There is no data
 * file: the areas are made up deterministically near the asked point. The world is cut into cells
 * of 0.005 degrees; the first time a cell lies within reach of a request (or one of its area ids is
 * asked for) it gets two areas, each
 * placed, numbered and named from its id alone (the same cell always gets the same areas, in any
 * run), and they are kept in memory from then on. Each area is a square of about 80 m around its
 * display point in the market whose map centre lies nearest, with normal time parking at an hourly
 * rate (in the market's currency) drawn from its id too (see Prices); the second area of a cell sells
 * residential time parking as well (see ParkingTypes).
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SplittableRandom;
import java.util.concurrent.ConcurrentHashMap;

final class ParkingAreas {

    static final double CELL_DEGREES = 0.005;
    static final int AREAS_PER_CELL = 2;
    static final double RADIUS_METERS = 1000;

    /**
     * Whether the area with this id is at {@code position} (0 the first, 1 the second) of its grid cell and lies in
     * {@code country}: the area kinds' rules pick their areas this way.
     */
    static boolean inCell(long areaId, String countryCode, String country, int position) {
        return country.equalsIgnoreCase(countryCode) && (areaId - 1) % AREAS_PER_CELL == position;
    }

    private static final double EARTH_RADIUS_METERS = 6371008.8;
    private static final double METERS_PER_DEGREE = 111320;
    private static final double HALF_SIDE_METERS = 40;

    static final class Area {
        final long id;
        final long areaNo;
        final double lat;
        final double lon;
        final String countryCode;
        final double hourlyRate;
        /** The subscription packages one of which a parker must hold to park here (the operator's setting), or null for all. */
        volatile List<Long> productPackageRestrictions;
        /** Whether a park-by-order area also takes Google Pay (the operator's setting: StubServer.acceptGooglePay). */
        volatile boolean takesGooglePay;
        /** Whether the area shows its transaction fee before a start (the operator's setting: StubServer.showTransactionFeeBeforeStart). */
        volatile boolean showTransactionFeeBeforeStart;
        /**
         * The increments (in minutes) of the one parking policy a park-by-order area sells its time by, when its operator
         * sells by policy (StubServer.sellByPolicy), else null.
         */
        volatile List<Integer> policyIncrements;
        /**
         * Why the policy of an area sold by policy can't be bought now (its code and message, the operator's setting:
         * StubServer.closePolicy), else null.
         */
        volatile String[] policyUnavailableReason;
        /**
         * The fixed times a park-by-order area sells (each as the server writes a buy-time option: its unit, lowercase,
         * its amount and its name), when its operator sells fixed times (StubServer.sellBuyTime), else null.
         */
        volatile List<Map<String, Object>> buyTimeOptions;

        Area(long id, long areaNo, double lat, double lon, String countryCode, double hourlyRate) {
            this.id = id;
            this.areaNo = areaNo;
            this.lat = lat;
            this.lon = lon;
            this.countryCode = countryCode;
            this.hourlyRate = hourlyRate;
        }

        /** Writes the area's fields of a parking (the app's Parking model: id, name, number, signage code, country). */
        void putInto(Map<String, Object> parking) {
            parking.put("parkingAreaId", id);
            parking.put("parkingAreaName", "Zone " + areaNo);
            parking.put("parkingAreaNumber", areaNo);
            parking.put("signageAreaCode", Long.toString(areaNo));
            parking.put("parkingAreaCountryCode", countryCode);
        }

        /** The JSON of the app's ParkingArea model. */
        Map<String, Object> toJson() {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("id", id);
            json.put("areaNo", areaNo);
            json.put("areaName", "Zone " + areaNo);
            json.put("status", "ACTIVE");
            json.put("areaType", TapAccessAreas.tapAccess(id, countryCode) ? TapAccessAreas.AREA_TYPE : AnprAreas.areaType(id, countryCode));
            json.put("countryCode", countryCode);
            json.put("requestChildAreas", ChildAreas.requestsChildAreas(id, countryCode));
            json.put("gatedAnprAccess", AnprAreas.gatedAnprAccess(id, countryCode));
            json.put("anprManualStartAllowed", AnprAreas.anprManualStartAllowed(id, countryCode));
            json.put("isTicketTakeoverEnabled", TicketTakeoverAreas.ticketTakeoverEnabled(id, countryCode));
            json.put("isChargeByOrderFlow", ChargeByOrderAreas.chargeByOrder(id, countryCode));
            json.put("isParkByOrderFlow", ParkByOrderAreas.parkByOrder(id, countryCode));
            json.put("allowedPaymentMethods", ParkByOrderAreas.allowedPaymentMethods(id, countryCode, takesGooglePay));
            json.put("allowedCardTypes", ParkByOrderAreas.allowedCardTypes(id, countryCode));
            json.put("displayPoint", point(lat, lon));
            json.put("geoJson", List.of(polygon()));
            json.put("parkingTypes", ManualAnprAreas.parkingTypes(id, countryCode));
            json.put("multipleChoice", MultiChoiceAreas.isMultiChoice(id, countryCode));
            if (MultiChoiceAreas.isMultiChoice(id, countryCode)) {
                json.put("multipleChoiceDetails", MultiChoiceAreas.details(id, areaNo));
            }
            json.put("signageAreaCode", Long.toString(areaNo));
            if (AreaMessages.showsMessage(id, countryCode)) {
                json.put("showPopUpMessage", true);
                json.put("popUpMessage", AreaMessages.message(this));
                json.put("areaSpecificMessageVisibility", AreaMessages.visibility());
            }
            if (productPackageRestrictions != null) {
                json.put("productPackageRestrictions", productPackageRestrictions);
            }
            if (showTransactionFeeBeforeStart) {
                json.put("showTransactionFeeBeforeStart", true);
            }
            if (SpotAreas.hasSpots(id, countryCode)) {
                json.put("hasParkingSpots", true);
                json.put("parkingSpots", SpotAreas.spots(this));
            }
            if (EvcAreas.evc(id, countryCode)) {
                json.put("areaType", EvcAreas.AREA_TYPE);
                json.put("evcPlugs", EvcAreas.evcPlugs(this));
            }
            return json;
        }

        private String polygon() {
            double dLat = HALF_SIDE_METERS / METERS_PER_DEGREE;
            double dLon = HALF_SIDE_METERS / (METERS_PER_DEGREE * Math.cos(Math.toRadians(lat)));
            double[][] corners = {
                {lon - dLon, lat - dLat}, {lon + dLon, lat - dLat}, {lon + dLon, lat + dLat},
                {lon - dLon, lat + dLat}, {lon - dLon, lat - dLat}};
            StringBuilder sb = new StringBuilder("{\"type\":\"Polygon\",\"coordinates\":[[");
            for (int i = 0; i < corners.length; i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(String.format(Locale.ROOT, "[%.6f,%.6f]", corners[i][0], corners[i][1]));
            }
            return sb.append("]]}").toString();
        }
    }

    private final Map<Long, List<Area>> areasByCell = new ConcurrentHashMap<>();

    /** The areas within RADIUS_METERS of the point, nearest first, each with its distance in whole metres. */
    List<Map<String, Object>> around(double lat, double lon) {
        double dLat = RADIUS_METERS / METERS_PER_DEGREE;
        double dLon = RADIUS_METERS / (METERS_PER_DEGREE * Math.max(0.01, Math.cos(Math.toRadians(lat))));
        long minRow = cellIndex(Math.max(-89.99, lat - dLat));
        long maxRow = cellIndex(Math.min(89.99, lat + dLat));
        long minCol = cellIndex(Math.max(-179.99, lon - dLon));
        long maxCol = cellIndex(Math.min(179.99, lon + dLon));
        List<Object[]> found = new ArrayList<>();
        for (long row = minRow; row <= maxRow; row++) {
            for (long col = minCol; col <= maxCol; col++) {
                for (Area area : cell(row, col)) {
                    double distance = distanceMeters(lat, lon, area.lat, area.lon);
                    if (distance <= RADIUS_METERS) {
                        found.add(new Object[] {area, distance});
                    }
                }
            }
        }
        found.sort((a, b) -> Double.compare((Double) a[1], (Double) b[1]));
        List<Map<String, Object>> result = new ArrayList<>();
        for (Object[] item : found) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("parkingArea", ((Area) item[0]).toJson());
            entry.put("distance", (int) Math.round((Double) item[1]));
            result.add(entry);
        }
        return result;
    }

    /** The area with this id as the list hands it out (made the same way if its cell was not asked yet), or null. */
    Map<String, Object> byId(long id) {
        Area area = area(id);
        return area == null ? null : area.toJson();
    }

    /** The area with this id (made the same way if its cell was not asked yet), or null. */
    Area area(long id) {
        if (id < 1) {
            return null;
        }
        long cellKey = (id - 1) / AREAS_PER_CELL;
        long row = cellKey / 72001 - 18000;
        long col = cellKey % 72001 - 36000;
        if (row < cellIndex(-89.99) || row > cellIndex(89.99) || col < cellIndex(-179.99) || col > cellIndex(179.99)) {
            return null;
        }
        for (Area area : cell(row, col)) {
            if (area.id == id) {
                return area;
            }
        }
        return null;
    }

    /**
     * The area a start names by its country and number: among the areas handed out so far, the one
     * with that number in that country, the nearest to the given point when several have it (the
     * first made when no point is given); null when none has it.
     */
    Area byNumber(String countryCode, long areaNo, Double lat, Double lon) {
        Area found = null;
        double foundDistance = Double.MAX_VALUE;
        for (List<Area> areas : areasByCell.values()) {
            for (Area area : areas) {
                if (area.areaNo != areaNo || !area.countryCode.equalsIgnoreCase(countryCode)) {
                    continue;
                }
                double distance = lat == null || lon == null ? 0 : distanceMeters(lat, lon, area.lat, area.lon);
                if (found == null || distance < foundDistance || (distance == foundDistance && area.id < found.id)) {
                    found = area;
                    foundDistance = distance;
                }
            }
        }
        return found;
    }

    /** Every area handed out so far (by a list, a search or an id), in no particular order. */
    List<Area> handedOut() {
        List<Area> all = new ArrayList<>();
        for (List<Area> areas : areasByCell.values()) {
            all.addAll(areas);
        }
        return all;
    }

    private List<Area> cell(long row, long col) {
        long cellKey = (row + 18000) * 72001 + (col + 36000);
        return areasByCell.computeIfAbsent(cellKey, key -> {
            List<Area> areas = new ArrayList<>();
            for (int k = 0; k < AREAS_PER_CELL; k++) {
                long id = key * AREAS_PER_CELL + k + 1;
                SplittableRandom random = new SplittableRandom(id);
                double lat = (row + random.nextDouble(0.1, 0.9)) * CELL_DEGREES;
                double lon = (col + random.nextDouble(0.1, 0.9)) * CELL_DEGREES;
                long areaNo = 1000 + random.nextLong(9000);
                double hourlyRate = (2 + random.nextInt(9)) / 2.0;
                areas.add(new Area(id, areaNo, lat, lon, Markets.nearest(lat, lon).iso, hourlyRate));
            }
            return areas;
        });
    }

    private static long cellIndex(double degrees) {
        return (long) Math.floor(degrees / CELL_DEGREES);
    }

    static Map<String, Object> point(double lat, double lon) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("lat", lat);
        json.put("lon", lon);
        return json;
    }

    static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
