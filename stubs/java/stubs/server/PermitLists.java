package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the permits page's list of the app's
 * PermitsApi.
 *   GET  android/api/permits/{countryCode}/list   (getPermitsList: answered with its Permits)
 * The list is built from the permit applications a test granted the account (StubServer.grantPermit):
 * those of the account's own country that are still valid, each as a PermitResult (the permit's name,
 * its validity in epoch millis, its areas' names and its car's plate). Other countries hold none of the
 * account's permits.
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PermitLists {

    private PermitLists() {
    }

    /** The permits (Permits) of an account of accountCountry held in countryCode and still valid at now. */
    static Map<String, Object> permitsList(List<Map<String, Object>> permitApplications, String accountCountry,
            String countryCode, long now, ParkingAreas parkingAreas) {
        List<Map<String, Object>> results = new ArrayList<>();
        if (accountCountry.equalsIgnoreCase(countryCode)) {
            for (Map<String, Object> holder : permitApplications) {
                Map<?, ?> application = (Map<?, ?>) holder.get("permitApplication");
                long validFrom = date(application.get("permitValidFrom"));
                long validTo = date(application.get("permitValidTo"));
                if (validTo < now) {
                    continue;
                }
                List<Map<String, Object>> areas = new ArrayList<>();
                // A permit's areas (PermitParkingArea) carry only their ids: each is titled by the area's name.
                for (Object permitParkingArea : (List<?>) application.get("parkingAreas")) {
                    ParkingAreas.Area area = parkingAreas.area(((Number) ((Map<?, ?>) permitParkingArea).get("id")).longValue());
                    if (area != null) {
                        Map<String, Object> permitArea = new LinkedHashMap<>();
                        permitArea.put("title", area.toJson().get("areaName"));
                        areas.add(permitArea);
                    }
                }
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("permitAreas", areas);
                result.put("title", ((Map<?, ?>) application.get("permit")).get("name"));
                result.put("validFromDate", validFrom);
                result.put("validToDate", validTo);
                Map<?, ?> car = (Map<?, ?>) application.get("forCar");
                if (car != null) {
                    result.put("vehiclesText", car.get("licenseNumber"));
                }
                results.add(result);
            }
        }
        Map<String, Object> permits = new LinkedHashMap<>();
        permits.put("permitResults", results);
        permits.put("hasMoreInformation", false);
        permits.put("hasVerifiedEmails", false);
        return permits;
    }

    /** The epoch millis of a permit date (PermitApplication.PermitDate). */
    private static long date(Object permitDate) {
        return ((Number) ((Map<?, ?>) permitDate).get("date")).longValue();
    }
}
