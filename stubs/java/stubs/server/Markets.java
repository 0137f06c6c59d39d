package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the markets it serves, each with the
 * ISO code, the calling code and the map centre that the app's own country list (CountryRegistry)
 * gives the countries it centres the map on, plus the US of the main realm.
 */

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Markets {

    static final class Market {
        final String iso;
        final String callingCode;
        final double lat;
        final double lon;

        Market(String iso, int callingCode, double lat, double lon) {
            this.iso = iso;
            this.callingCode = Integer.toString(callingCode);
            this.lat = lat;
            this.lon = lon;
        }

        String prefix() {
            return "+" + callingCode;
        }

        String name() {
            return new Locale("", iso).getDisplayCountry(Locale.ENGLISH);
        }
    }

    static final List<Market> ALL = List.of(
            new Market("AT", 43, 47.653975509660356, 14.82682321592759),
            new Market("AU", 61, -23.798144250434582, 134.7923067410245),
            new Market("BE", 32, 50.521321647424955, 4.766850147328057),
            new Market("CH", 41, 46.70272123164274, 8.380790780324219),
            new Market("DE", 49, 50.64014763231206, 10.485260476896485),
            new Market("DK", 45, 55.85411601556676, 10.884536692813555),
            new Market("ES", 34, 39.829578051543976, -2.6816586284530786),
            new Market("FI", 358, 64.4644987990981, 27.249394309674503),
            new Market("FO", 298, 61.91679323055588, -6.832986441283311),
            new Market("FR", 33, 46.088243537874106, 3.28725254225526),
            new Market("HU", 36, 47.22303998125822, 19.582195220255983),
            new Market("IS", 354, 64.84673181504955, -18.785503461519028),
            new Market("IT", 39, 41.01196712561489, 14.348855408754188),
            new Market("ME", 382, 42.80546460496179, 19.250839935234012),
            new Market("NL", 31, 52.20125742088119, 5.658825461119193),
            new Market("NO", 47, 64.130398271146, 15.41996746650534),
            new Market("NZ", 64, -39.90549120214992, 172.82798310790605),
            new Market("PT", 351, 39.36761254426864, -7.83495490785063),
            new Market("RS", 381, 43.770537073397776, 21.649599858055268),
            new Market("SE", 46, 62.083534783741115, 16.555381273286542),
            new Market("SI", 386, 46.127105270282435, 14.979696034529779),
            new Market("SK", 421, 48.561147596587034, 19.76588590776825),
            new Market("US", 1, 39.8283, -98.5795));

    private Markets() {
    }

    static Market byIso(String iso) {
        if (iso == null) {
            return null;
        }
        for (Market market : ALL) {
            if (market.iso.equalsIgnoreCase(iso.trim())) {
                return market;
            }
        }
        return null;
    }

    /** The markets whose calling code begins the number (E.164, with its plus), longest code first. */
    static List<Market> byPhoneNumber(String e164) {
        List<Market> found = new ArrayList<>();
        int longest = 0;
        for (Market market : ALL) {
            if (e164.startsWith(market.prefix())) {
                int length = market.callingCode.length();
                if (length > longest) {
                    found.clear();
                    longest = length;
                }
                if (length == longest) {
                    found.add(market);
                }
            }
        }
        return found;
    }

    /** The market whose map centre lies nearest the point. */
    static Market nearest(double lat, double lon) {
        Market best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Market market : ALL) {
            double d = ParkingAreas.distanceMeters(lat, lon, market.lat, market.lon);
            if (d < bestDistance) {
                bestDistance = d;
                best = market;
            }
        }
        return best;
    }
}
