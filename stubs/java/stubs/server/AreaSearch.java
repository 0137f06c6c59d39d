package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the combined search of the home's
 * search sheet (ParkingAreaApi2.searchParkingAreas), GET parkingarea/search with the query
 * parameters lat, lon, searchText, countryCode, filterAddressTitle, isGalileoRedesign,
 * enablePrefixedAreaNoSearch and sortByDistance. It looks through the stand-in's own areas (see
 * ParkingAreas): those within reach of the point when one is given (made if their cells were not
 * asked yet) and every area handed out so far. An area matches when its signage code (its area
 * number) begins with the text, or its name contains it, ignoring case; with countryCode only that
 * country's areas. Matches come nearest the point first (when one is given and sortByDistance is not
 * false), else by area number, at most MAX_RESULTS of them, in one section of the app's
 * CombinedSearchResultsResponse whose items are its SectionItem.ParkingArea ("type":"parkingArea").
 * The stand-in knows no addresses, so no place items. A blank text answers no sections (the app then
 * shows its recents).
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AreaSearch {

    static final int MAX_RESULTS = 20;
    static final String SECTION_TITLE = "Parking areas";

    private AreaSearch() {
    }

    static Map<String, Object> search(ParkingAreas parkingAreas, Map<String, String> query) throws StubServer.Refusal {
        Double lat = optionalCoordinate(query.get("lat"), 90, "lat");
        Double lon = optionalCoordinate(query.get("lon"), 180, "lon");
        if ((lat == null) != (lon == null)) {
            throw new StubServer.Refusal(400, "lat and lon go together");
        }
        String text = query.get("searchText") == null ? "" : query.get("searchText").trim().toLowerCase(Locale.ROOT);
        Map<String, Object> response = new LinkedHashMap<>();
        List<Map<String, Object>> sections = new ArrayList<>();
        response.put("sections", sections);
        if (text.isEmpty()) {
            return response;
        }
        if (lat != null) {
            parkingAreas.around(lat, lon);
        }
        String countryCode = query.get("countryCode");
        boolean byDistance = lat != null && !"false".equalsIgnoreCase(query.get("sortByDistance"));
        List<Object[]> found = new ArrayList<>();
        for (ParkingAreas.Area area : parkingAreas.handedOut()) {
            if (countryCode != null && !countryCode.isBlank() && !area.countryCode.equalsIgnoreCase(countryCode.trim())) {
                continue;
            }
            Map<String, Object> json = area.toJson();
            String code = String.valueOf(json.get("signageAreaCode")).toLowerCase(Locale.ROOT);
            String name = String.valueOf(json.get("areaName")).toLowerCase(Locale.ROOT);
            if (!code.startsWith(text) && !name.contains(text)) {
                continue;
            }
            double distance = byDistance ? ParkingAreas.distanceMeters(lat, lon, area.lat, area.lon) : 0;
            found.add(new Object[] {area, distance, json});
        }
        found.sort((a, b) -> {
            ParkingAreas.Area x = (ParkingAreas.Area) a[0];
            ParkingAreas.Area y = (ParkingAreas.Area) b[0];
            int c = Double.compare((Double) a[1], (Double) b[1]);
            if (c == 0) {
                c = Long.compare(x.areaNo, y.areaNo);
            }
            return c != 0 ? c : Long.compare(x.id, y.id);
        });
        if (found.isEmpty()) {
            return response;
        }
        List<Map<String, Object>> results = new ArrayList<>();
        for (Object[] item : found.subList(0, Math.min(MAX_RESULTS, found.size()))) {
            results.add(result((ParkingAreas.Area) item[0], castMap(item[2])));
        }
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("title", SECTION_TITLE);
        section.put("results", results);
        sections.add(section);
        return response;
    }

    /** The app's SectionItem.ParkingArea of an area: its signage code as the title, its name below. */
    private static Map<String, Object> result(ParkingAreas.Area area, Map<String, Object> json) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", "parkingArea");
        item.put("id", area.id);
        item.put("title", json.get("signageAreaCode"));
        item.put("subtitle", json.get("areaName"));
        item.put("location", ParkingAreas.point(area.lat, area.lon));
        item.put("areaType", json.get("areaType"));
        item.put("areaNumber", area.areaNo);
        item.put("countryCode", area.countryCode);
        item.put("areaName", json.get("areaName"));
        item.put("signageAreaCode", json.get("signageAreaCode"));
        return item;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }

    private static Double optionalCoordinate(String value, double limit, String name) throws StubServer.Refusal {
        if (value == null || value.isBlank()) {
            return null;
        }
        try {
            double d = Double.parseDouble(value);
            if (d >= -limit && d <= limit) {
                return d;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new StubServer.Refusal(400, name + " must be a number between -" + (int) limit + " and " + (int) limit);
    }
}
