package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the business registration of a registration target
 * country, a market whose corporate settings say its company register serves the registration (a test makes a market
 * one, as its operator would: makeRegistrationTargetCountry; the corporate configuration then answers
 * isRegistrationTargetCountries true). There the registration form checks the company, through the app's CorporateApi,
 *   GET signup/corporate/{cc}/checkorganizationnumber?organizationNumber=&organizationName=
 *                                            (checkOrganizationNumber, CorporateOrganizationValidityResponse)
 * confirmed (no reason) unless a business account already has the organisation number (the reason, with an alert
 * whose action asks to join the company's existing account),
 * and the invoice delivery step that follows reads the market's electronic receipt configuration,
 *   GET corporateaccount/settings/{cc}/electronicreceipt/configuration
 *                                            (getElectronicReceiptConfiguration, CorporateElectronicReceiptResponse)
 * its title, and the ways an invoice is delivered (the SDI code and the PEC e-mail, which the step's form takes with the
 * billing address), and the product packages offered after it,
 *   GET signup/corporate/{cc}/productpackages  (getProductPackages, CorporateProductPackagesResponse)
 * the company's plan, which the product package experiment's page (revamp V2) reads in its own form,
 *   GET signup/corporate/v2/{cc}/productpackages  (getProductPackagesV2, CorporateProductPackagesV2Response). Each account's organisation checks are kept, in the order received, in memory.
 * The account creation page that follows the product packages creates the business account from the registration's
 * fields (its administrator's names and e-mail, the company, the plan picked, the flow's variant, the invoicing address
 * and fields), which the account then holds (Corporate's business accounts: the profile status lists it),
 *   POST signup/corporate/createaccount?origin=  (createAccount, body CorporateRegisterAccountRequest;
 *                                                 CorporateAccountCreationResponse: the business account's parking user)
 * and each account's creations are kept, in the order received, in memory.
 */

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class CorporateRegistrations {

    /**
     * Each account's markets (ISO codes, upper case) that are registration target countries to it; none until a test
     * opens one to it.
     */
    private static final Map<StubServer.Account, Set<String>> targetCountriesByAccount =
            Collections.synchronizedMap(new WeakHashMap<>());

    /** Each account's organisation checks (market, number, name), oldest first. */
    private static final Map<StubServer.Account, List<Map<String, Object>>> checksByAccount =
            Collections.synchronizedMap(new WeakHashMap<>());

    /** Each account's business account creations (the request's fields, its origin and the account created), oldest first. */
    private static final Map<StubServer.Account, List<Map<String, Object>>> creationsByAccount =
            Collections.synchronizedMap(new WeakHashMap<>());

    /** The text fields a creation request must carry (CorporateRegisterAccountRequest's non-null strings). */
    private static final String[] CREATION_REQUIRED = {"firstName", "lastName", "organizationName", "organizationNumber", "email", "countryCode"};

    private CorporateRegistrations() {
    }

    static void makeTargetCountry(StubServer.Account account, Markets.Market market) {
        targetCountriesByAccount.computeIfAbsent(account, a -> Collections.synchronizedSet(new HashSet<>())).add(market.iso.toUpperCase());
    }

    /** Whether the market is a registration target country to the account (never to a request without one). */
    static boolean isTargetCountry(StubServer.Account account, Markets.Market market) {
        Set<String> markets = account == null ? null : targetCountriesByAccount.get(account);
        return markets != null && markets.contains(market.iso.toUpperCase());
    }

    private static void requireTargetCountry(StubServer.Account account, Markets.Market market) throws StubServer.Refusal {
        if (!isTargetCountry(account, market)) {
            throw new StubServer.Refusal(404, market.iso + " is no registration target country");
        }
    }

    /**
     * The organisation check of the registration form (CorporateOrganizationValidityResponse): a number that no
     * business account has is confirmed (no reason); one that a business account already has is not, with the reason
     * and an alert (type Individual) whose action is to join the existing account. Refused (400) without a number or name, (404) in a market that is no registration target country.
     */
    static Map<String, Object> checkOrganizationNumber(StubServer.Account account, Markets.Market market, String organizationNumber,
                                                       String organizationName) throws StubServer.Refusal {
        requireTargetCountry(account, market);
        if (organizationNumber == null || organizationNumber.trim().isEmpty() || organizationName == null || organizationName.trim().isEmpty()) {
            throw new StubServer.Refusal(400, "organizationNumber and organizationName are required");
        }
        String number = organizationNumber.trim();
        Map<String, Object> check = new LinkedHashMap<>();
        check.put("countryCode", market.iso);
        check.put("organizationNumber", number);
        check.put("organizationName", organizationName.trim());
        checksByAccount.computeIfAbsent(account, a -> Collections.synchronizedList(new ArrayList<>())).add(check);
        Map<String, Object> body = new LinkedHashMap<>();
        if (Corporate.hasOrganisationNumber(number)) {
            body.put("reason", "Organisation number " + number + " is already registered");
            body.put("showAlert", true);
            body.put("title", "The organisation is already registered");
            // An organisation another company registered already: the form's alert (type Individual) offers its
            // action, to ask to join the company's existing account.
            Map<String, Object> actionInfo = new LinkedHashMap<>();
            actionInfo.put("action", "join-existing-account");
            actionInfo.put("actionLabel", "Join the company's account");
            actionInfo.put("type", "JOIN_EXISTING_ACCOUNT");
            body.put("actionInfo", actionInfo);
            body.put("type", "Individual");
        } else {
            body.put("showAlert", false);
            body.put("type", "B2B");
        }
        return body;
    }

    /**
     * The market's electronic receipt configuration (CorporateElectronicReceiptResponse): the invoice delivery step's
     * title and its ways of delivery. Refused (404) in a market that is no registration target country to the account.
     */
    static Map<String, Object> electronicReceiptConfiguration(StubServer.Account account, Markets.Market market) throws StubServer.Refusal {
        requireTargetCountry(account, market);
        List<Map<String, Object>> options = new ArrayList<>();
        for (String[] option : new String[][] {{"SDI", "SDI code"}, {"PEC", "PEC e-mail"}}) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("electronicReceiptType", option[0]);
            item.put("optionTitle", option[1]);
            options.add(item);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("selectOptionTitle", "How should " + market.name() + " invoices reach you?");
        body.put("title", "Invoices in " + market.name());
        body.put("options", options);
        return body;
    }

    /**
     * The market's business product packages (GET signup/corporate/{cc}/productpackages, CorporateProductPackagesResponse),
     * which the registration's product packages page offers after the invoice delivery step: the company's plan
     * (Subscriptions' free plan: no recurring fee, in the market's currency, no transaction fee), what it gives, and its
     * legal text without a checkbox. Refused (404) in a market that is no registration target country to the account.
     */
    static Map<String, Object> productPackages(StubServer.Account account, Markets.Market market) throws StubServer.Refusal {
        requireTargetCountry(account, market);
        Map<String, Object> recurringFee = new LinkedHashMap<>();
        recurringFee.put("recurringFeePrice", 0);
        recurringFee.put("recurrenceFrequency", "MONTHLY");
        recurringFee.put("recurrenceFrequencyText", "per month");
        recurringFee.put("currency", Prices.currency(market.iso));
        Map<String, Object> transactionFee = new LinkedHashMap<>();
        transactionFee.put("type", "Transactional");
        transactionFee.put("value", 0);
        Map<String, Object> freePlan = new LinkedHashMap<>();
        freePlan.put("id", Subscriptions.FREE_PLAN);
        freePlan.put("name", "Free");
        freePlan.put("label", "Free");
        freePlan.put("recurringFee", recurringFee);
        freePlan.put("transactionFee", List.of(transactionFee));
        List<Map<String, Object>> features = new ArrayList<>();
        for (String title : new String[] {"Parkings of all employees on one invoice", "Employees park with their own phones"}) {
            features.add(Map.of("title", title));
        }
        Map<String, Object> legal = new LinkedHashMap<>();
        legal.put("agreementInfoText", "By continuing you agree to the terms of use.");
        legal.put("agreementInfoTextRevamp", "By continuing you agree to the terms of use.");
        legal.put("legalInfoText", "Prices in " + market.name() + " include VAT.");
        legal.put("isCheckboxRequired", false);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("productPackagesFeaturesOverview", features);
        body.put("productPackages", List.of(freePlan));
        body.put("availableProductPackages", List.of(freePlan));
        body.put("productPackageLegalInfo", legal);
        return body;
    }

    /**
     * The market's business product packages in the form of the product package experiment's page (GET
     * signup/corporate/v2/{cc}/productpackages, CorporateProductPackagesV2Response; the experiment's variant, a query
     * parameter, changes nothing here): the same free plan, its recurring fee as a price, its text and frequency, no
     * transaction fee, what it gives under a header, the market's legal text without a checkbox and the continue text.
     * Refused (404) in a market that is no registration target country to the account.
     */
    static Map<String, Object> productPackagesV2(StubServer.Account account, Markets.Market market) throws StubServer.Refusal {
        requireTargetCountry(account, market);
        Map<String, Object> recurringFee = new LinkedHashMap<>();
        recurringFee.put("price", 0.0);
        recurringFee.put("text", "0 " + Prices.currency(market.iso) + " per month");
        recurringFee.put("frequency", "MONTHLY");
        Map<String, Object> features = new LinkedHashMap<>();
        features.put("header", "What the plan gives");
        features.put("values", List.of("Parkings of all employees on one invoice", "Employees park with their own phones"));
        Map<String, Object> freePlan = new LinkedHashMap<>();
        freePlan.put("id", Subscriptions.FREE_PLAN);
        freePlan.put("name", "Free");
        freePlan.put("label", "Free");
        freePlan.put("recurringFee", recurringFee);
        freePlan.put("transactionFee", new LinkedHashMap<>());
        freePlan.put("infoTexts", List.of("No monthly fee and no fee per parking."));
        freePlan.put("features", features);
        freePlan.put("isBestValue", true);
        Map<String, Object> legal = new LinkedHashMap<>();
        legal.put("linksText", "Prices in " + market.name() + " include VAT.");
        legal.put("links", List.of());
        legal.put("isCheckbox", false);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("productPackages", List.of(freePlan));
        body.put("legal", legal);
        body.put("ctaText", "Continue with Free");
        return body;
    }

    /**
     * Creates the business account of the account creation page's request (POST signup/corporate/createaccount?origin=,
     * CorporateRegisterAccountRequest): a business account named the request's company, registered under its
     * organisation number, the request's e-mail its billing e-mail, which the account administers (Corporate's
     * addBusinessAccount, its parking user's and billing account's ids the next two of ids), answered with its parking
     * user (CorporateAccountCreationResponse). The request's names, company, organisation number, e-mail, country and
     * variant (adminNote: STANDARD or SIMPLIFIED) are required (400), its country a registration target country to the
     * account (404), its plan one the market offers (Subscriptions' free plan; 400). An account that administers a
     * business account already is answered with the app's error 30004 (its user is linked to one), an organisation
     * number a business account has with 30002 (both a CorporateErrorResponse, 400).
     */
    static Map<String, Object> createAccount(StubServer.Account account, Map<String, Object> body, String origin,
                                             java.util.function.LongSupplier ids, long receivedAt) throws StubServer.Refusal {
        for (String name : CREATION_REQUIRED) {
            if (!(body.get(name) instanceof String) || ((String) body.get(name)).trim().isEmpty()) {
                throw new StubServer.Refusal(400, name + " is required");
            }
        }
        if (!"STANDARD".equals(body.get("adminNote")) && !"SIMPLIFIED".equals(body.get("adminNote"))) {
            throw new StubServer.Refusal(400, "adminNote is no acquisition flow variant");
        }
        if (!((String) body.get("email")).contains("@")) {
            throw new StubServer.Refusal(400, "email is not an e-mail address");
        }
        Markets.Market market = Markets.byIso((String) body.get("countryCode"));
        if (market == null) {
            throw new StubServer.Refusal(400, "No market: " + body.get("countryCode"));
        }
        requireTargetCountry(account, market);
        if (!(body.get("productPackageId") instanceof Number) || ((Number) body.get("productPackageId")).longValue() != Subscriptions.FREE_PLAN) {
            throw new StubServer.Refusal(400, "productPackageId is no product package of " + market.iso);
        }
        String organizationName = ((String) body.get("organizationName")).trim();
        String organizationNumber = ((String) body.get("organizationNumber")).trim();
        if (!Corporate.businessAccounts(account).isEmpty()) {
            return Corporate.errorBody(30004, "The user is already linked to a business account");
        }
        if (Corporate.hasOrganisationNumber(organizationNumber)) {
            return Corporate.errorBody(30002, "Organisation number " + organizationNumber + " is already registered");
        }
        long parkingUserId = ids.getAsLong();
        Corporate.addBusinessAccount(account, organizationName, parkingUserId, parkingUserId + 1);
        Corporate.setOrganisationNumber(account, parkingUserId, organizationNumber);
        Corporate.updateBillingEmail(account, parkingUserId + 1, Map.of("email", body.get("email")));
        if ("US".equals(market.iso)) {
            // A US billing account pays through its payment profile (the app asks for one there): the new business
            // account's payment device is its profile, which holds no card yet.
            Map<String, Object> profileDevice = new LinkedHashMap<>();
            profileDevice.put("id", parkingUserId + 1);
            profileDevice.put("type", "PAYMENT_PROFILE");
            profileDevice.put("data", new LinkedHashMap<String, Object>());
            Corporate.businessAccount(account, parkingUserId).put("paymentDeviceV2", profileDevice);
        }
        Map<String, Object> creation = new LinkedHashMap<>(body);
        creation.put("origin", origin);
        creation.put("parkingUserId", parkingUserId);
        creation.put("billingAccountId", parkingUserId + 1);
        creation.put("receivedAt", receivedAt);
        creationsByAccount.computeIfAbsent(account, a -> Collections.synchronizedList(new ArrayList<>())).add(creation);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("parkingUserId", parkingUserId);
        return answer;
    }

    /** The account's business account creations, oldest first. */
    static List<Map<String, Object>> creations(StubServer.Account account) {
        return copyOf(creationsByAccount.get(account));
    }

    /** The account's organisation checks, oldest first. */
    static List<Map<String, Object>> checks(StubServer.Account account) {
        return copyOf(checksByAccount.get(account));
    }

    /** A copy of one account's synchronized list (empty for none), taken under its lock. */
    private static List<Map<String, Object>> copyOf(List<Map<String, Object>> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }
}
