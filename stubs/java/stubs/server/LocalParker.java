package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the local parker (resident parking) programmes of the
 * subscriptions page and the one-time codes that sign the account in on the programme's web page,
 *   POST android/api/login/proxy/refresh/getCode        (OneTimeCodeApi: body the refresh token as plain text;
 *                                                        {code}: a one-time code for the token's account)
 *   POST android/api/subscriptions/{countryCode}/localparker  (SubscriptionsClient.getLocalParkerUrl: ApiB2CSLocalParkerUrlBody
 *                                                        {ssoCode} the one-time code; ApiB2CPackageManagement {url} of the
 *                                                        programme's page for the code's account)
 *   GET  localparker/{countryCode}?token=               (the programme's page: its name and the signed-in account's phone)
 * A market has a programme once its operator offers one (StubServer.offerLocalParker); the subscriptions page then lists
 * it as a package (Subscriptions.LOCAL_PARKER_PLAN) whose action ("Local Parker") opens the programme's page. A code is
 * taken once, by its own account, for a market with a programme; the page's token likewise.
 */

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class LocalParker {

    /** The programme's name by market (ISO country code, upper case). */
    private final Map<String, String> programmes = new HashMap<>();
    private final Map<String, StubServer.Account> accountsByCode = new HashMap<>();
    private final Map<String, StubServer.Account> accountsByToken = new HashMap<>();

    synchronized void offer(String countryCode, String programmeName) {
        programmes.put(countryCode.toUpperCase(Locale.ROOT), programmeName);
    }

    /** The name of the account's market's programme; null when the market has none. */
    synchronized String programme(StubServer.Account account) {
        return programmes.get(account.market.iso.toUpperCase(Locale.ROOT));
    }

    synchronized Map<String, Object> oneTimeCode(StubServer.Account account) {
        String code = UUID.randomUUID().toString();
        accountsByCode.put(code, account);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        return result;
    }

    /** The account of a one-time code, which is taken (another of the account's pages signs in with it); null: unknown. */
    synchronized StubServer.Account takeCode(String code) {
        return accountsByCode.remove(code);
    }

    synchronized Map<String, Object> url(StubServer.Account account, String countryCode, Map<String, Object> body, String serverUrl)
            throws StubServer.Refusal {
        Object code = body == null ? null : body.get("ssoCode");
        if (code == null || accountsByCode.get(code) != account) {
            throw new StubServer.Refusal(403, "ssoCode is not a one-time code of the account");
        }
        String market = countryCode.toUpperCase(Locale.ROOT);
        if (!programmes.containsKey(market)) {
            throw new StubServer.Refusal(404, "No local parker programme in " + market);
        }
        accountsByCode.remove(code);
        String token = UUID.randomUUID().toString();
        accountsByToken.put(token, account);
        Map<String, Object> url = new LinkedHashMap<>();
        url.put("url", serverUrl + "/localparker/" + market + "?token=" + token);
        return url;
    }

    synchronized StubServer.Document page(String countryCode, String token) throws StubServer.Refusal {
        String name = programmes.get(countryCode.toUpperCase(Locale.ROOT));
        StubServer.Account account = token == null ? null : accountsByToken.remove(token);
        if (name == null || account == null) {
            throw new StubServer.Refusal(403, "Unknown or used token");
        }
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + name
                + "</title></head><body><h1>" + name + "</h1><p>" + account.phoneNumber + "</p></body></html>";
        return new StubServer.Document("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
