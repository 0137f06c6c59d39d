package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the help page of a country, the app's
 * QuaroTroClient.getHelpPageUrl,
 *   GET android/api/faq/{countryCode}
 * answered with the app's HelpPageResponse ({"url": ...}): the country's help page on this server's address
 * (help/{COUNTRY}), which the app's help page shows in its web view; and the payment help page of a country, the app's
 * PaymentHelpUrlApi (the ongoing camera parking's service fee link),
 *   GET legal/paymenthelpurls/{countryCode}
 * answered with the app's PaymentHelpUrl ({"helpUrl": ...}): the payments section of the country's help page
 * (help/{COUNTRY}/payments).
 */

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class HelpPages {

    private HelpPages() {
    }

    static Map<String, Object> helpPage(String serverUrl, String countryCode) throws StubServer.Refusal {
        if (!countryCode.matches("[A-Za-z]{2}")) {
            throw new StubServer.Refusal(400, "countryCode must be a two-letter ISO code");
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("url", serverUrl + "/help/" + countryCode.toUpperCase(Locale.ROOT));
        return response;
    }

    static Map<String, Object> paymentHelpPage(String serverUrl, String countryCode) throws StubServer.Refusal {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("helpUrl", helpPage(serverUrl, countryCode).get("url") + "/payments");
        return response;
    }
}
