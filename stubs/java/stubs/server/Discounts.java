package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the discount codes of the app's DiscountsClient,
 *   GET  discounts/list/{billingAccountId}           (getDiscountsByAccount -> [GetDiscountResponse])
 *   GET  discounts/list/{billingAccountId}/{areaId}  (getDiscounts: the same list; the stand-in ties no code to an area)
 *   POST discounts/list/add                          (addDiscount: {billingAccountId, code})
 * The app's model: GetDiscountResponse {code, description, endUtc, usageCount, usageMax, isValidation, status}, only
 * code and description required.
 * State in memory. A code exists once an operator issues it (StubServer.issueDiscountCode, with its description and
 * optional end, as issueInvoice does for invoices); adding a code puts it on the billing account's list (once), adding
 * a code no operator issued is refused with 404 (the app's InvalidDiscountCode). Only the caller's own billing account
 * is served (403 otherwise).
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Discounts {

    /** The issued codes: each a GetDiscountResponse map. */
    private final Map<String, Map<String, Object>> issued = new ConcurrentHashMap<>();

    /** The codes each billing account added, in the order added. */
    private final Map<Long, Set<String>> byBillingAccount = new ConcurrentHashMap<>();

    void issue(String code, String description, String endUtc) {
        Map<String, Object> discount = new LinkedHashMap<>();
        discount.put("code", code);
        discount.put("description", description);
        discount.put("endUtc", endUtc);
        issued.put(code, discount);
    }

    List<Map<String, Object>> list(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        own(account, billingAccountId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String code : byBillingAccount.getOrDefault(billingAccountId, Set.of())) {
            list.add(issued.get(code));
        }
        return list;
    }

    void add(StubServer.Account account, Map<String, Object> body) throws StubServer.Refusal {
        Object id = body.get("billingAccountId");
        Object code = body.get("code");
        if (!(id instanceof Number) || !(code instanceof String)) {
            throw new StubServer.Refusal(400, "billingAccountId and code are required");
        }
        long billingAccountId = ((Number) id).longValue();
        own(account, billingAccountId);
        String entered = ((String) code).trim();
        if (!issued.containsKey(entered)) {
            throw new StubServer.Refusal(404, "No such discount code");
        }
        byBillingAccount.computeIfAbsent(billingAccountId, k -> new LinkedHashSet<>()).add(entered);
    }

    /**
     * An ongoing off-street parking's discount codes (POST offstreet/addDiscount, the app's AnprAddDiscountRequest
     * {orderId, codes, areaId}: every code applied so far and the new one): each must be one an operator issued, else
     * 404 (the parking's page then shows its discount failed message).
     */
    @SuppressWarnings("unchecked")
    void applyToParking(Map<String, Object> body) throws StubServer.Refusal {
        Object codes = body.get("codes");
        if (!(codes instanceof List)) {
            throw new StubServer.Refusal(400, "codes are required");
        }
        for (Object code : (List<Object>) codes) {
            if (!(code instanceof String) || !issued.containsKey(((String) code).trim())) {
                throw new StubServer.Refusal(404, "No such discount code");
            }
        }
    }

    /**
     * The codes of an order's discountCodes (the park-by-order calculation's and purchase's content) that an operator
     * issued, in the order given, each once: the order's discounts (a code nobody issued is left out).
     */
    List<String> issuedAmong(Object codes) {
        Set<String> found = new LinkedHashSet<>();
        if (codes instanceof List) {
            for (Object code : (List<?>) codes) {
                if (code instanceof String && issued.containsKey(((String) code).trim())) {
                    found.add(((String) code).trim());
                }
            }
        }
        return new ArrayList<>(found);
    }

    private static void own(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        if (account.billingAccountId != billingAccountId) {
            throw new StubServer.Refusal(403, "Not the account's billing account");
        }
    }
}
