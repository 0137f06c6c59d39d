package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the vehicle look-ups of the app's
 * CarRepoApi that the add/edit vehicle screen makes,
 *   GET android/api/vehicle/region/{countryCode}                               (getAllRegions)
 *   GET android/api/vehicle/region/{countryCode}/{licensePlate}                (getMatchingRegions)
 *   GET android/api/vehicle/countryCode/{countryCode}/licenseNumber/{licenseNumber} (getVehicle)
 * with the JSON field names of the app's AllRegionsResponse, MatchingRegionsResponse and their regions. The regions are
 * those the app asks a plate's region for (DefaultRegionCodeConfig): the states of the United States
 * and the provinces and territories of Canada. The stand-in keeps no register of plates, so a plate
 * may be one of any region of its country (every region matches, the plate written after the
 * region's code) and no plate
 * has a known make or model (no content).
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Vehicles {

    private static final String[][] US_STATES = {
            {"AL", "Alabama"}, {"AK", "Alaska"}, {"AZ", "Arizona"}, {"AR", "Arkansas"}, {"CA", "California"},
            {"CO", "Colorado"}, {"CT", "Connecticut"}, {"DE", "Delaware"}, {"DC", "District of Columbia"},
            {"FL", "Florida"}, {"GA", "Georgia"}, {"HI", "Hawaii"}, {"ID", "Idaho"}, {"IL", "Illinois"},
            {"IN", "Indiana"}, {"IA", "Iowa"}, {"KS", "Kansas"}, {"KY", "Kentucky"}, {"LA", "Louisiana"},
            {"ME", "Maine"}, {"MD", "Maryland"}, {"MA", "Massachusetts"}, {"MI", "Michigan"}, {"MN", "Minnesota"},
            {"MS", "Mississippi"}, {"MO", "Missouri"}, {"MT", "Montana"}, {"NE", "Nebraska"}, {"NV", "Nevada"},
            {"NH", "New Hampshire"}, {"NJ", "New Jersey"}, {"NM", "New Mexico"}, {"NY", "New York"},
            {"NC", "North Carolina"}, {"ND", "North Dakota"}, {"OH", "Ohio"}, {"OK", "Oklahoma"}, {"OR", "Oregon"},
            {"PA", "Pennsylvania"}, {"RI", "Rhode Island"}, {"SC", "South Carolina"}, {"SD", "South Dakota"},
            {"TN", "Tennessee"}, {"TX", "Texas"}, {"UT", "Utah"}, {"VT", "Vermont"}, {"VA", "Virginia"},
            {"WA", "Washington"}, {"WV", "West Virginia"}, {"WI", "Wisconsin"}, {"WY", "Wyoming"},
    };

    private static final String[][] CANADIAN_PROVINCES = {
            {"AB", "Alberta"}, {"BC", "British Columbia"}, {"MB", "Manitoba"}, {"NB", "New Brunswick"},
            {"NL", "Newfoundland and Labrador"}, {"NS", "Nova Scotia"}, {"NT", "Northwest Territories"},
            {"NU", "Nunavut"}, {"ON", "Ontario"}, {"PE", "Prince Edward Island"}, {"QC", "Quebec"},
            {"SK", "Saskatchewan"}, {"YT", "Yukon"},
    };

    private Vehicles() {
    }

    /** The country's regions, or none for a country whose plates carry no region (also a wallet address's, see Wallets). */
    static String[][] regions(String countryCode) {
        switch (countryCode.toUpperCase(Locale.ROOT)) {
            case "US":
                return US_STATES;
            case "CA":
                return CANADIAN_PROVINCES;
            default:
                return new String[0][];
        }
    }

    /** Every region of the country, for the region picker (AllRegionsResponse); none for other countries. */
    static StubServer.Reply allRegions(String countryCode) throws StubServer.Refusal {
        if (countryCode.isBlank()) {
            throw new StubServer.Refusal(400, "countryCode is required");
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (String[] region : regions(countryCode)) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("regionCode", region[0]);
            entry.put("name", region[1]);
            all.add(entry);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("countryCode", countryCode);
        body.put("regions", all);
        return new StubServer.Reply(200, body);
    }

    /** The regions the plate may be registered in (MatchingRegionsResponse). */
    static StubServer.Reply matchingRegions(String countryCode, String licensePlate) throws StubServer.Refusal {
        if (licensePlate.isBlank()) {
            throw new StubServer.Refusal(400, "licensePlate is required");
        }
        List<Map<String, Object>> matches = new ArrayList<>();
        for (String[] region : regions(countryCode)) {
            Map<String, Object> match = new LinkedHashMap<>();
            match.put("regionCode", region[0]);
            match.put("name", region[1]);
            match.put("formattedLPN", region[0] + " " + licensePlate);
            matches.add(match);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("licensePlate", licensePlate);
        body.put("countryCode", countryCode);
        body.put("regions", matches);
        return new StubServer.Reply(200, body);
    }

    /** The vehicle of the plate (Vehicle): none is known, so the answer has no content. */
    static StubServer.Reply vehicle(String countryCode, String licenseNumber) throws StubServer.Refusal {
        if (countryCode.isBlank() || licenseNumber.isBlank()) {
            throw new StubServer.Refusal(400, "countryCode and licenseNumber are required");
        }
        return new StubServer.Reply(204, null);
    }
}
