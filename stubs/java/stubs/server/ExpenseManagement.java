package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): a business account's expense management through SAP
 * Concur (the account page's business details, the expense management page), through the app's ExpenseManagementApi
 * and CorporateApi:
 *   GET    expense-management/concur-availability/{id}            (ExpenseManagementAvailabilityResponse {isAvailable})
 *   GET    expense-management/concur-connection-status/{id}       (ExpenseManagementConnectionStatusResponse {isConnected,
 *                                                                   connectionDate: ISO local date-time or null})
 *   DELETE expense-management/concur-connection/{id}/disconnect    (empty body; the connection is gone)
 *   GET    expense-management/concur/authorizations                (CorporateExpenseManagementAuthorizationsResponse
 *                                                                   {authenticationUrl, redirectUrl})
 *   POST   expense-management/auth-grant                           (CorporateExpenseManagementAuthRequest {billingAccountId,
 *                                                                   code, geolocation, correlationId} ->
 *                                                                   CorporateExpenseManagementConnectionStatusResponse {connected})
 * {id} (and the grant's billingAccountId) is the billing account of one of the caller's business accounts, as the paths
 * name it; any other id is refused (404). Concur's own authorisation page is outside: the authentication URL is the
 * stand-in's page
 *   GET    expense-management/concur/authorize?state=               (an "Allow" link to the redirect URL with a one-time code,
 *                                                                   the Concur geolocation and the state as correlationid)
 * The code is the caller's, used once, and connects the business account the grant names (connected, dated now).
 * State is kept in memory, per account.
 */

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

final class ExpenseManagement {

    /** Where Concur sends the user back to the app (the app's concur/auth deep link). */
    static final String REDIRECT_URL = "sampleapp://app/concur/auth";

    /** The Concur geolocation a grant carries (the API host the code belongs to). */
    private static final String GEOLOCATION = "https://us.api.concursolutions.com";

    /** Each account's connected business accounts (by billing account): when each was connected. */
    private final Map<StubServer.Account, Map<Long, Long>> connectionsByAccount = Collections.synchronizedMap(new WeakHashMap<>());

    /** Authorisations begun (by state) and their account; codes handed out by the authorisation page (by code). */
    private final Map<String, StubServer.Account> authorizations = new HashMap<>();
    private final Map<String, StubServer.Account> codes = new HashMap<>();

    /** The billing account id of the caller's business account whose billing account is id. */
    private static long businessBillingAccountId(StubServer.Account account, long id) throws StubServer.Refusal {
        Map<String, Object> item = Corporate.businessBillingAccount(account, id);
        if (item == null) {
            throw new StubServer.Refusal(404, "No business account of this account has that id");
        }
        return ((Number) item.get("billingAccountId")).longValue();
    }

    /** Connects the business account whose parking user is parkingUserId to Concur at now (a test's setup). */
    synchronized void connect(StubServer.Account account, long parkingUserId, long now) throws StubServer.Refusal {
        Map<String, Object> item = Corporate.businessAccount(account, parkingUserId);
        if (item == null) {
            throw new StubServer.Refusal(404, "No business account of this account has that parking user");
        }
        connectionsByAccount.computeIfAbsent(account, a -> new HashMap<>()).put(((Number) item.get("billingAccountId")).longValue(), now);
    }

    synchronized Map<String, Object> availability(StubServer.Account account, long id) throws StubServer.Refusal {
        businessBillingAccountId(account, id);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isAvailable", true);
        return answer;
    }

    synchronized Map<String, Object> connectionStatus(StubServer.Account account, long id) throws StubServer.Refusal {
        Long connectedAt = connectionsByAccount.getOrDefault(account, Map.of()).get(businessBillingAccountId(account, id));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isConnected", connectedAt != null);
        answer.put("connectionDate", connectedAt == null ? null
                : LocalDateTime.ofInstant(Instant.ofEpochMilli(connectedAt), ZoneOffset.UTC).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        return answer;
    }

    synchronized void disconnect(StubServer.Account account, long id) throws StubServer.Refusal {
        long billingAccountId = businessBillingAccountId(account, id);
        Map<Long, Long> connections = connectionsByAccount.get(account);
        if (connections == null || connections.remove(billingAccountId) == null) {
            throw new StubServer.Refusal(400, "The business account is not connected to Concur");
        }
    }

    synchronized Map<String, Object> authorizations(StubServer.Account account, String serverUrl) {
        String state = UUID.randomUUID().toString();
        authorizations.put(state, account);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("authenticationUrl", serverUrl + "/expense-management/concur/authorize?state=" + state);
        answer.put("redirectUrl", REDIRECT_URL);
        return answer;
    }

    /** The stand-in for Concur's authorisation page: its "Allow" link sends a one-time code back to the app. */
    synchronized StubServer.Document authorizePage(String state) throws StubServer.Refusal {
        StubServer.Account account = state == null ? null : authorizations.remove(state);
        if (account == null) {
            throw new StubServer.Refusal(404, "Unknown authorisation");
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, account);
        String html = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>SAP Concur</title></head><body>"
                + "<p>Allow the parking app to send receipts to SAP Concur</p>"
                + "<a id=\"allow\" href=\"" + REDIRECT_URL + "?code=" + code + "&geolocation=" + URLEncoder.encode(GEOLOCATION, StandardCharsets.UTF_8) + "&correlationid=" + state
                + "\">Allow</a></body></html>";
        return new StubServer.Document("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    synchronized Map<String, Object> grant(StubServer.Account account, Map<String, Object> body, long now) throws StubServer.Refusal {
        Object id = body.get("billingAccountId");
        Object code = body.get("code");
        if (!(id instanceof Number) || !(code instanceof String) || !(body.get("geolocation") instanceof String)) {
            throw new StubServer.Refusal(400, "billingAccountId, code and geolocation are required");
        }
        long billingAccountId = businessBillingAccountId(account, ((Number) id).longValue());
        boolean connected = codes.get(code) == account;
        if (connected) {
            codes.remove(code);
            connectionsByAccount.computeIfAbsent(account, a -> new HashMap<>()).put(billingAccountId, now);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("connected", connected);
        return answer;
    }
}
