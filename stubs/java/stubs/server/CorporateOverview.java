package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the overview of a business account
 * (CorporateApi.getAccountOverview),
 *   GET  corporateaccount/v2/{parkingUserId}/overview   (CorporateAccountOverviewResponse)
 * for a business account the authenticated account administers (Corporate.addBusinessAccount),
 * keyed by the business account's own parking user. A business account is on the free plan
 * (Subscriptions' free plan: a subscribe is refused as unpaid, so no business account holds the
 * paid one); its administrator may add employees (the item's canManagePaymentDevice permission).
 * There is no business portal behind this server: the portal row links to its base address.
 */

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CorporateOverview {

    private CorporateOverview() {
    }

    /** The overview of the account's business account whose parking user is parkingUserId (GET). */
    static Map<String, Object> overview(StubServer.Account account, long parkingUserId, String serverUrl) throws StubServer.Refusal {
        Map<String, Object> item = null;
        for (Map<String, Object> businessAccount : Corporate.businessAccounts(account)) {
            Object id = businessAccount.get("parkingUserId");
            if (id instanceof Number && ((Number) id).longValue() == parkingUserId) {
                item = businessAccount;
            }
        }
        if (item == null) {
            throw new StubServer.Refusal(404, "No business account of this account has that parking user");
        }
        Map<String, Object> productPackage = new LinkedHashMap<>();
        productPackage.put("id", Subscriptions.FREE_PLAN);
        productPackage.put("name", "Free");
        productPackage.put("price", "No monthly fee");
        productPackage.put("fees", "A service fee on each parking");
        Map<String, Object> features = new LinkedHashMap<>();
        features.put("header", "Included in Free");
        features.put("values", List.of(Map.of("title", "Parking on " + item.get("name") + "'s account")));
        Map<String, Object> tooltip = new LinkedHashMap<>();
        tooltip.put("text", "The plan applies to every employee of " + item.get("name"));
        tooltip.put("isActive", false);
        Map<String, Object> description = new LinkedHashMap<>();
        description.put("fullText", "Manage employees and invoices in the business portal");
        description.put("displayUrl", serverUrl);
        description.put("fullUrl", serverUrl);
        Map<String, Object> portal = new LinkedHashMap<>();
        portal.put("text", "Business portal");
        portal.put("description", description);
        Object permissions = item.get("permissions");
        boolean administers = permissions instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) permissions).get("canManagePaymentDevice"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("corporateBillingAccountId", item.get("billingAccountId"));
        result.put("productPackage", productPackage);
        result.put("features", features);
        result.put("tooltip", tooltip);
        result.put("businessPortalListItem", portal);
        result.put("banner", null);
        result.put("addEmployeeCta", administers ? Map.of("text", "Add employee") : null);
        return result;
    }
}
