package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the B2C subscriptions of the app's
 * SubscriptionsClient,
 *   GET  android/api/subscriptions/pu/{parkingUserId}               (getSubscriptions / getEligibility:
 *                                                                     ApiB2CSResult)
 *   GET  android/api/subscriptions/pu/{parkingUserId}/eligibility   (fetchEligibility: ApiIsUserEligibleResponse)
 *   POST android/api/subscriptions/subscribe                        (ApiB2CSSubscribeBody: parkingUserId,
 *                                                                     billingAccountId, packageId)
 *   POST android/api/subscriptions/unsubscribe                      (ApiB2CSUnsubscribeBody: parkingUserId,
 *                                                                     billingAccountId)
 *   POST android/api/subscriptions/renew                            (ApiB2CSRenewBody: parkingUserId)
 * Each account starts on the free plan; the paid plan is offered with the action the app maps from
 * "Subscribe" (SubscriptionResponseMapper), the current paid plan with "Unsubscribe", a cancelled one
 * (running to the end of its period) with "Renew". A subscribe needs the billing account's payment
 * device and the plan's first fee paid: the payment provider's stand-in answers every charge unpaid,
 * so a subscribe is refused (402) and the account stays on its plan, unless a test, as the payment
 * provider would, settles the account's fees (settleFees): then the fee is paid and the paid plan becomes
 * current. The paid plan (cancelled or not) is the parking user's product package in the profile status,
 * which the parking flow matches against an area's plan restriction. The state lives as long as the
 * account, in memory.
 */

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class Subscriptions {

    /** The free plan every account starts on. */
    static final long FREE_PLAN = 1;
    /** The paid plan. */
    static final long PAID_PLAN = 2;
    /** The market's local parker programme (see LocalParker), whose page the app opens with a one-time code. */
    static final long LOCAL_PARKER_PLAN = 3;

    /** An account's plan: which package is current and whether a paid one was cancelled. */
    private static final class Plan {
        long current = FREE_PLAN;
        boolean cancelled;
    }

    private static final Map<StubServer.Account, Plan> plans = Collections.synchronizedMap(new WeakHashMap<>());
    /** The accounts whose subscription fees the payment provider settles (a test's call: settleFees). */
    private static final Map<StubServer.Account, Boolean> feesSettled = Collections.synchronizedMap(new WeakHashMap<>());

    private Subscriptions() {
    }

    private static Plan planOf(StubServer.Account account) {
        return plans.computeIfAbsent(account, a -> new Plan());
    }

    private static void checkParkingUser(StubServer.Account account, long parkingUserId) throws StubServer.Refusal {
        if (parkingUserId != account.parkingUserId) {
            throw new StubServer.Refusal(403, "Not the account's parking user");
        }
    }

    private static void checkBody(StubServer.Account account, Map<String, Object> body, boolean billing) throws StubServer.Refusal {
        Long parkingUserId = StubServer.number(body, "parkingUserId");
        if (parkingUserId == null) {
            throw new StubServer.Refusal(400, "parkingUserId is required");
        }
        checkParkingUser(account, parkingUserId);
        if (billing) {
            Long billingAccountId = StubServer.number(body, "billingAccountId");
            if (billingAccountId == null || billingAccountId != account.billingAccountId) {
                throw new StubServer.Refusal(403, "billingAccountId is not the account's billing account");
            }
        }
    }

    /**
     * The account's plans as the subscriptions page shows them (GET), with its market's local parker programme
     * (LocalParker.programme: its name; null: none) as a package whose action opens the programme's page.
     */
    static Map<String, Object> subscriptions(StubServer.Account account, long parkingUserId, String localParkerProgramme)
            throws StubServer.Refusal {
        checkParkingUser(account, parkingUserId);
        Plan plan = planOf(account);
        List<Map<String, Object>> packages = new ArrayList<>();
        synchronized (plan) {
            packages.add(pack(FREE_PLAN, "FREE", "Free", "No monthly fee", "A service fee on each parking",
                    plan.current == FREE_PLAN, null));
            Map<String, Object> action;
            if (plan.current != PAID_PLAN) {
                action = action("Subscribe", "Subscribe", null, details(account));
            } else if (plan.cancelled) {
                action = action("Renew subscription", "Renew", null, null);
            } else {
                action = action("Cancel subscription", "Unsubscribe", alert(), null);
            }
            packages.add(pack(PAID_PLAN, "PREMIUM", "Premium", "Monthly fee", "No service fee on parkings",
                    plan.current == PAID_PLAN, action));
        }
        if (localParkerProgramme != null) {
            packages.add(pack(LOCAL_PARKER_PLAN, "LOCAL_PARKER", localParkerProgramme, null, localParkerProgramme, false,
                    action("Apply", "Local Parker", null, null)));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("title", "Pricing plans");
        result.put("subtitle", "The service fee you pay depends on your pricing plan");
        result.put("topBanner", plan.cancelled
                ? banner("Your subscription ends with its current period", "Warning") : null);
        result.put("packages", packages);
        result.put("eligible", plan.current != PAID_PLAN);
        result.put("primaryPhoneNumberVerified", account.primaryPhoneNumberVerified);
        result.put("localParkerInfo", null);
        return result;
    }

    /** Whether the account may subscribe, and to which plans (GET). */
    static Map<String, Object> eligibility(StubServer.Account account, long parkingUserId) throws StubServer.Refusal {
        checkParkingUser(account, parkingUserId);
        Plan plan = planOf(account);
        Map<String, Object> result = new LinkedHashMap<>();
        synchronized (plan) {
            boolean subscribed = plan.current == PAID_PLAN;
            result.put("eligible", !subscribed);
            result.put("newBadge", false);
            result.put("subscriptionType", subscribed ? "PREMIUM" : null);
            result.put("availableSubscriptionProductPackagesIds", subscribed ? List.of() : List.of(PAID_PLAN));
        }
        return result;
    }

    /** The payment provider settles the subscription fees of this account from now on (a test's call, see StubServer). */
    static void settleFees(StubServer.Account account) {
        feesSettled.put(account, Boolean.TRUE);
    }

    /** The account's plan: "FREE", "PREMIUM", or "PREMIUM cancelled" (running to the end of its period). */
    static String planName(StubServer.Account account) {
        Plan plan = planOf(account);
        synchronized (plan) {
            return plan.current == PAID_PLAN ? (plan.cancelled ? "PREMIUM cancelled" : "PREMIUM") : "FREE";
        }
    }

    /**
     * The account's paid plan as its parking user's product package in the profile status (ProductPackage: the plan's
     * id and name, a user-based package of the market, not a local one); null on the free plan.
     */
    static Map<String, Object> productPackage(StubServer.Account account) {
        Plan plan = planOf(account);
        synchronized (plan) {
            if (plan.current != PAID_PLAN) {
                return null;
            }
        }
        Map<String, Object> productPackage = new LinkedHashMap<>();
        productPackage.put("id", PAID_PLAN);
        productPackage.put("name", "Premium");
        productPackage.put("localProductPackage", false);
        productPackage.put("type", "USER_BASED");
        return productPackage;
    }

    /** Subscribes to a plan: refused while the first fee is unpaid (POST). */
    static Map<String, Object> subscribe(StubServer.Account account, Map<String, Object> body) throws StubServer.Refusal {
        checkBody(account, body, true);
        Long packageId = StubServer.number(body, "packageId");
        if (packageId == null || packageId != PAID_PLAN) {
            throw new StubServer.Refusal(404, "No such subscription package: " + packageId);
        }
        Plan plan = planOf(account);
        synchronized (plan) {
            if (plan.current == PAID_PLAN) {
                throw new StubServer.Refusal(409, "The account holds this subscription already");
            }
        }
        if (account.paymentDevice == null) {
            throw new StubServer.Refusal(402, "The billing account has no payment device");
        }
        // The payment provider's stand-in answers the first fee's charge unpaid, unless it settles the account's fees.
        if (!feesSettled.containsKey(account)) {
            throw new StubServer.Refusal(402, "The subscription's fee is unpaid");
        }
        synchronized (plan) {
            plan.current = PAID_PLAN;
            plan.cancelled = false;
        }
        return new LinkedHashMap<>();
    }

    /** Cancels the paid plan, which runs to the end of its period (POST). */
    static Map<String, Object> unsubscribe(StubServer.Account account, Map<String, Object> body) throws StubServer.Refusal {
        checkBody(account, body, true);
        Plan plan = planOf(account);
        synchronized (plan) {
            if (plan.current != PAID_PLAN || plan.cancelled) {
                throw new StubServer.Refusal(409, "The account holds no running subscription");
            }
            plan.cancelled = true;
        }
        return new LinkedHashMap<>();
    }

    /** Takes back a cancellation of the paid plan (POST). */
    static Map<String, Object> renew(StubServer.Account account, Map<String, Object> body) throws StubServer.Refusal {
        checkBody(account, body, false);
        Plan plan = planOf(account);
        synchronized (plan) {
            if (plan.current != PAID_PLAN || !plan.cancelled) {
                throw new StubServer.Refusal(409, "The account holds no cancelled subscription");
            }
            plan.cancelled = false;
        }
        return new LinkedHashMap<>();
    }

    private static Map<String, Object> pack(long id, String type, String name, String subtitle, String item,
                                            boolean current, Map<String, Object> action) {
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("title", name);
        header.put("subtitle", subtitle);
        header.put("note", null);
        header.put("badgeTitle", current ? "Current plan" : null);
        Map<String, Object> pack = new LinkedHashMap<>();
        pack.put("internalProductPackageId", id);
        pack.put("externalProductPackageId", id);
        pack.put("productPackageName", name);
        pack.put("type", type);
        pack.put("isFreeTrial", false);
        pack.put("isCurrent", current);
        pack.put("header", header);
        pack.put("topBanner", null);
        pack.put("contentItems", List.of(item));
        pack.put("bottomBanner", null);
        pack.put("action", action);
        pack.put("b2bUpsellInfo", null);
        return pack;
    }

    private static Map<String, Object> action(String title, String type, Map<String, Object> alert, Map<String, Object> details) {
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("title", title);
        action.put("type", type);
        action.put("alert", alert);
        action.put("details", details);
        return action;
    }

    private static Map<String, Object> alert() {
        Map<String, Object> alert = new LinkedHashMap<>();
        alert.put("title", "Cancel subscription?");
        alert.put("description", "Your subscription runs to the end of its current period");
        alert.put("positiveActionTitle", "Yes, cancel");
        alert.put("negativeActionTitle", "Keep");
        return alert;
    }

    /**
     * The paid plan's checkout page: its confirm action subscribes. Its payment item (the row of the billing account's
     * payment device the fee is charged to) shows when the account has a payment device.
     */
    private static Map<String, Object> details(StubServer.Account account) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("title", "Premium");
        details.put("items", null);
        Map<String, Object> paymentItem = null;
        if (account.paymentDevice != null) {
            paymentItem = new LinkedHashMap<>();
            paymentItem.put("title", "Payment method");
            paymentItem.put("type", null);
        }
        details.put("paymentItem", paymentItem);
        details.put("priceInfo", "Charged monthly to your payment card");
        details.put("renewalInfo", "Renews each month until cancelled");
        details.put("totalPriceItem", null);
        details.put("consentText", null);
        details.put("action", action("Subscribe", "Subscribe", null, null));
        return details;
    }

    private static Map<String, Object> banner(String title, String type) {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("title", title);
        banner.put("type", type);
        return banner;
    }
}
