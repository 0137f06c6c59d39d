package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the overview of a business account
 * (CorporateApi.getAccountOverview),
 *   GET  corporateaccount/v2/{parkingUserId}/overview   (CorporateAccountOverviewResponse)
 * for a business account the authenticated account administers (Corporate.addBusinessAccount),
 * keyed by the business account's own parking user. A business account is on the free plan, as
 * Subscriptions shows it (a subscribe is refused as unpaid, so no account holds the paid one): the
 * package is Subscriptions' free package, its one content item the feature list, its "Current plan"
 * badge the status. There is no business portal behind this server (the portal row links to its
 * base address). Its administrator may add employees (the add-employee page: Corporate.addEmployee), so the overview
 * offers the add-employee action (its button's text). A business account without a
 * payment method (every one here: this server adds none to a business account) gets the overview's banner asking for
 * one (title, description, button text).
 */

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CorporateOverview {

    private CorporateOverview() {
    }

    /** The overview of the account's business account whose parking user is parkingUserId (GET). */
    static Map<String, Object> overview(StubServer.Account account, long parkingUserId, String serverUrl) throws StubServer.Refusal {
        Map<String, Object> item = Corporate.businessAccount(account, parkingUserId);
        if (item == null) {
            throw new StubServer.Refusal(404, "No business account of this account has that parking user");
        }
        Map<String, Object> productPackage = new LinkedHashMap<>();
        productPackage.put("id", Subscriptions.FREE_PLAN);
        productPackage.put("name", "Free");
        productPackage.put("price", "No monthly fee");
        productPackage.put("fees", "A service fee on each parking");
        Map<String, Object> features = new LinkedHashMap<>();
        features.put("header", "Free");
        features.put("values", List.of(Map.of("title", "A service fee on each parking")));
        Map<String, Object> tooltip = new LinkedHashMap<>();
        tooltip.put("text", "Current plan");
        tooltip.put("isActive", true);
        String host = URI.create(serverUrl).getHost();
        Map<String, Object> description = new LinkedHashMap<>();
        description.put("fullText", host);
        description.put("displayUrl", host);
        description.put("fullUrl", serverUrl);
        Map<String, Object> portal = new LinkedHashMap<>();
        portal.put("text", "Business portal");
        portal.put("description", description);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("corporateBillingAccountId", item.get("billingAccountId"));
        result.put("productPackage", productPackage);
        result.put("features", features);
        result.put("tooltip", tooltip);
        result.put("businessPortalListItem", portal);
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("title", "No payment method");
        banner.put("description", "Add a payment method to park on " + item.get("name") + ".");
        banner.put("buttonText", "Add payment method");
        result.put("banner", banner);
        result.put("addEmployeeCta", Map.of("text", "Add employee"));
        return result;
    }
}
