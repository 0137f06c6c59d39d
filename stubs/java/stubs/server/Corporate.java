package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the business registration's contact
 * request, which the registration form sends where no company register serves the market (the
 * corporate configuration says so: isRegistrationTargetCountries false), through the app's
 * CorporateApi,
 *   POST android/api/account/contactme   (contactMe, body CorporateContactMeRequest: email,
 *                                         companyName, countryCode, phoneNumber, contactName, duns,
 *                                         invoiceInterest, dropOff, street, postalCode, city)
 * answered with an empty body (the app reads Response<Unit> and looks only at the status). The
 * request is kept as the account's, in the order received, as long as the account lives, in memory.
 * The thank-you page that follows reads the confirmation of the account's last request in the market,
 *   GET  signup/corporate/{cc}/confirmation?type=contact&origin=  (getThankYou, CorporateThankYouResponse)
 * An account may also hold business accounts (a test registers them: addBusinessAccount), which the profile status
 * lists after the account's private one, each administered by the account's user (it may manage its payment device).
 * Its administrator edits its details (the account details page, through CorporateApi; the page reads them from
 * the business billing account's settings, BusinessBillingAccounts):
 *   POST corporateaccount/organizationdetails/{billingAccountId}      (updateOrganizationDetails: company name, number;
 *                                                                     a number another business account has: 400, 30002)
 *   POST corporateaccount/settings/updateemail/{billingAccountId}     (updateBillingEmail: its billing e-mail address)
 * and adds employees to it (the add-employee page, through CorporateApi): the page's texts, the company's plan and the
 * terms the administrator accepts, then the employee (names, e-mail, phone number), kept as the business account's:
 *   GET  corporateaccount/settings/addemployee/{parkingUserId}/info   (getAddEmployeeInfo, CorporateAddEmployeeInfoResponse)
 *   POST corporateaccount/settings/addemployee                       (addEmployee, body CorporateAddEmployeeRequest)
 * An employee the business account already has (the same phone number) is refused with the app's error code 30000,
 * a phone number that is not one with code 30001 (both 400); a blank name or an e-mail without "@" is refused (500)
 * naming its field, as the app reads those answers.
 * An account that is no member of a business account asks to join it (the registration's existing account page, through
 * CorporateApi): the join request of the business account that holds the organisation number the account last checked
 * (CorporateRegistrations), its title, the message the account shares with the company's administrator and the link in
 * it,
 *   GET  signup/corporate/v2/joinaccount?origin=                     (getJoinAccount, CorporateJoinAccountResponse)
 * and the administrator's following of that link (no sign-in: the link's token names the request) joins the account to
 * the business account, an employee of it as addEmployee keeps them (its phone number, its saved e-mail address):
 *   GET  signup/corporate/joinaccount/{token}
 * A new business account's administrator may reuse the card of the account's private billing account as the business
 * billing account's payment device (the business sign-up's reuse step and the business subscription overview, through
 * CorporateApi): the private billing account's payment devices that can be copied (its card, if it has one; the app asks
 * with the private account's billing account), and the copy of the private billing account's payment device to the
 * business billing account (the card becomes the business billing account's payment device, BusinessBillingAccounts;
 * the private account keeps its own):
 *   GET  corporateaccount/v2/availablepaymentdevicesforcopy/{billingAccountId}  (getAvailablePaymentDevicesForCopy,
 *                                                                               CorporatePaymentDeviceV2Response)
 *   POST corporateaccount/copypaymentdevicebetweenaccounts                      (copyPaymentDevice, body
 *                                                                               CorporateReuseB2CMoPRequest; Response<Unit>)
 */

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class Corporate {

    /** The text fields a contact request must carry (CorporateContactMeRequest's non-null strings). */
    private static final String[] REQUIRED = {"email", "companyName", "countryCode", "phoneNumber", "contactName", "duns"};

    /** Each account's contact requests, oldest first; none until the account sends one. */
    private static final Map<StubServer.Account, List<Map<String, Object>>> contactRequestsByAccount =
            Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Each account's business accounts' employees (by the business account's billing account), in the order added; none
     * until its administrator adds one.
     */
    private static final Map<StubServer.Account, Map<Long, List<Map<String, Object>>>> employeesByAccount =
            Collections.synchronizedMap(new WeakHashMap<>());

    /** Each account's business accounts (profile status items), in the order registered; none until a test adds one. */
    private static final Map<StubServer.Account, List<Map<String, Object>>> businessAccountsByAccount =
            Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Each join request (by its link's token): the account that asks, the administering account, the business
     * account's billing account and whether it was granted; kept while both accounts live.
     */
    private static final Map<String, Map<String, Object>> joinRequestsByToken = Collections.synchronizedMap(new LinkedHashMap<>());

    private Corporate() {
    }

    /**
     * Adds a business account named companyName, in the account's market, to the account's accounts (a profile status
     * item of type CORPORATE with its own parking user and billing account, whose payment device the account's user
     * may manage: the user administers it).
     */
    static void addBusinessAccount(StubServer.Account account, String companyName, long parkingUserId, long billingAccountId) {
        if (companyName == null || companyName.trim().isEmpty()) {
            throw new IllegalArgumentException("A business account needs a company name");
        }
        Map<String, Object> parkingUser = new LinkedHashMap<>();
        parkingUser.put("id", parkingUserId);
        Map<String, Object> billingAccount = new LinkedHashMap<>();
        billingAccount.put("id", billingAccountId);
        billingAccount.put("prepaid", false);
        billingAccount.put("autoTopUpType", "NO_TOP_UP");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("parkingUser", parkingUser);
        item.put("parkingUserId", parkingUserId);
        item.put("billingAccount", billingAccount);
        item.put("billingAccountId", billingAccountId);
        item.put("customerId", account.customerId);
        item.put("name", companyName.trim());
        item.put("type", "CORPORATE");
        item.put("status", "ACTIVE");
        item.put("permissions", Map.of("canManagePaymentDevice", true));
        item.put("phoneNumber", account.localNumber());
        item.put("phoneNumberCountryPrefix", account.phonePrefix());
        item.put("countryCode", account.market.iso);
        synchronized (businessAccountsByAccount) {
            businessAccountsByAccount.computeIfAbsent(account, a -> new ArrayList<>()).add(item);
        }
    }

    /**
     * Sets the expense note of the account's business account whose parking user is parkingUserId (the profile status
     * item's expenseParkingNote and expenseParkingNoteMandatory, which the app's Account reads): mandatory counts only
     * with the note enabled, as the app reads it. Throws IllegalArgumentException when the account has no such
     * business account.
     */
    static void setExpenseParkingNote(StubServer.Account account, long parkingUserId, boolean enabled, boolean mandatory) {
        Map<String, Object> item = businessAccount(account, parkingUserId);
        if (item == null) {
            throw new IllegalArgumentException("No business account of parking user " + parkingUserId);
        }
        synchronized (businessAccountsByAccount) {
            item.put("expenseParkingNote", enabled);
            item.put("expenseParkingNoteMandatory", mandatory);
        }
    }

    /**
     * Sets the organisation number of the account's business account whose parking user is parkingUserId (the profile
     * status item's companyId, which the app's Account reads). Throws IllegalArgumentException when the account has no
     * such business account or the number is blank.
     */
    static void setOrganisationNumber(StubServer.Account account, long parkingUserId, String organisationNumber) {
        Map<String, Object> item = businessAccount(account, parkingUserId);
        if (item == null) {
            throw new IllegalArgumentException("No business account of parking user " + parkingUserId);
        }
        if (organisationNumber == null || organisationNumber.trim().isEmpty()) {
            throw new IllegalArgumentException("A business account's organisation number may not be blank");
        }
        synchronized (businessAccountsByAccount) {
            item.put("companyId", organisationNumber.trim());
        }
    }

    /**
     * Makes the account's user an employee of its business account whose parking user is parkingUserId (the profile
     * status item's permissions: it may not manage the payment device). Throws IllegalArgumentException when the account
     * has no such business account.
     */
    static void makeEmployee(StubServer.Account account, long parkingUserId) {
        Map<String, Object> item = businessAccount(account, parkingUserId);
        if (item == null) {
            throw new IllegalArgumentException("No business account of parking user " + parkingUserId);
        }
        synchronized (businessAccountsByAccount) {
            item.put("permissions", Map.of("canManagePaymentDevice", false));
        }
    }

    /** The account's business account whose parking user is parkingUserId (its profile status item), or null. */
    static Map<String, Object> businessAccount(StubServer.Account account, long parkingUserId) {
        synchronized (businessAccountsByAccount) {
            for (Map<String, Object> item : businessAccountsByAccount.getOrDefault(account, List.of())) {
                if (((Number) item.get("parkingUserId")).longValue() == parkingUserId) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Checks that parkingUserId is the account's own parking user or one of its business accounts' (a parking start's
     * parking user) and answers with that business account, or null for the account's own.
     */
    static Map<String, Object> parkingUser(StubServer.Account account, Long parkingUserId) throws StubServer.Refusal {
        Map<String, Object> businessAccount = parkingUserId == null ? null : businessAccount(account, parkingUserId);
        if (parkingUserId == null || (parkingUserId != account.parkingUserId && businessAccount == null)) {
            throw new StubServer.Refusal(403, "parkingUserId is not the account's parking user");
        }
        return businessAccount;
    }

    /** The account's business account whose billing account is billingAccountId (its profile status item), or null. */
    static Map<String, Object> businessBillingAccount(StubServer.Account account, long billingAccountId) {
        for (Map<String, Object> item : businessAccounts(account)) {
            if (((Number) item.get("billingAccountId")).longValue() == billingAccountId) {
                return item;
            }
        }
        return null;
    }

    /**
     * The payment settings of the account's business account whose billing account is the body's billingAccountId
     * (POST pay/businessPaymentSettings, BusinessPaymentSettingsResponse): no info message, as the account's own payment
     * settings carry no banners. Refused (404) when no business account of the account has that billing account.
     */
    static Map<String, Object> businessPaymentSettings(StubServer.Account account, Map<String, Object> body) throws StubServer.Refusal {
        Object billingAccountId = body.get("billingAccountId");
        if (billingAccountId instanceof Number && businessBillingAccount(account, ((Number) billingAccountId).longValue()) != null) {
            Map<String, Object> settings = new LinkedHashMap<>();
            settings.put("infoMessage", null);
            return settings;
        }
        throw new StubServer.Refusal(404, "No business account of this account has that billing account");
    }

    /**
     * Sets the company name and number of the account's business account whose billing account is billingAccountId to
     * the body's organizationName and organizationNumber (POST corporateaccount/organizationdetails/{billingAccountId},
     * CorporateUpdateOrganizationDetailsRequest); the profile status lists them from then on. A blank name is not saved
     * and answered with its field's error (CorporateUpdateOrganizationDetailsResponse's errors), as is a number that is
     * not blank and lacks a digit; a blank number clears it. A new number another business account has is not saved and
     * answered with the app's error body, code 30002 (organisation number in use), its message naming the number and
     * that business account's billing e-mail, to be sent with 400. Refused (404) when no business account of the
     * account has that billing account.
     */
    static Map<String, Object> updateOrganizationDetails(StubServer.Account account, long billingAccountId, Map<String, Object> body) throws StubServer.Refusal {
        Map<String, Object> item = administeredBusinessBillingAccount(account, billingAccountId);
        Object name = body.get("organizationName");
        Object number = body.get("organizationNumber");
        if (!(name instanceof String) || !(number instanceof String)) {
            throw new StubServer.Refusal(400, "organizationName and organizationNumber are required");
        }
        String organizationName = ((String) name).trim();
        String organizationNumber = ((String) number).trim();
        Map<String, Object> errors = new LinkedHashMap<>();
        if (organizationName.isEmpty()) {
            errors.put("organizationName", "Enter the company's name");
        }
        if (!organizationNumber.isEmpty() && !organizationNumber.matches(".*[0-9].*")) {
            errors.put("organizationNumber", "Enter a valid organisation number");
        }
        Map<String, Object> response = new LinkedHashMap<>();
        if (!errors.isEmpty()) {
            response.put("errors", errors);
            return response;
        }
        synchronized (businessAccountsByAccount) {
            for (List<Map<String, Object>> accounts : businessAccountsByAccount.values()) {
                for (Map<String, Object> other : accounts) {
                    if (other != item && !organizationNumber.isEmpty() && !organizationNumber.equals(item.get("companyId"))
                            && organizationNumber.equals(other.get("companyId"))) {
                        @SuppressWarnings("unchecked")
                        Object email = ((Map<String, Object>) other.get("billingAccount")).get("email");
                        return errorBody(30002, "Organisation number " + organizationNumber + " is already registered"
                                + (email == null ? "" : " to " + email));
                    }
                }
            }
            item.put("name", organizationName);
            if (organizationNumber.isEmpty()) {
                item.remove("companyId");
            } else {
                item.put("companyId", organizationNumber);
            }
        }
        return response;
    }

    /**
     * Sets the e-mail address of the billing account of the account's business account whose billing account is
     * billingAccountId to the body's email (POST corporateaccount/settings/updateemail/{billingAccountId},
     * CorporateUpdateEmailRequest): the profile status lists it as that billing account's. Refused (400) for a body
     * without an address, (404) when no business account of the account has that billing account.
     */
    static void updateBillingEmail(StubServer.Account account, long billingAccountId, Map<String, Object> body) throws StubServer.Refusal {
        Map<String, Object> item = administeredBusinessBillingAccount(account, billingAccountId);
        Object email = body.get("email");
        if (!(email instanceof String) || !((String) email).contains("@")) {
            throw new StubServer.Refusal(400, "email is not an e-mail address");
        }
        synchronized (businessAccountsByAccount) {
            @SuppressWarnings("unchecked")
            Map<String, Object> billingAccount = (Map<String, Object>) item.get("billingAccount");
            billingAccount.put("email", ((String) email).trim());
        }
    }

    /** The account's business account whose billing account is billingAccountId, or a refusal (404). */
    private static Map<String, Object> administeredBusinessBillingAccount(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        Map<String, Object> item = businessBillingAccount(account, billingAccountId);
        if (item == null) {
            throw new StubServer.Refusal(404, "No business account of this account has that billing account");
        }
        return item;
    }

    /**
     * The add-employee page's texts for the account's business account whose parking user is parkingUserId (GET
     * corporateaccount/settings/addemployee/{parkingUserId}/info, CorporateAddEmployeeInfoResponse): what the page does
     * for the company, the company's plan (Subscriptions' free plan, as the overview shows it: no recurring fee, in
     * the market's currency) and the terms the administrator accepts with a checkbox, linked to the server's terms
     * page. Refused (404) when no business account of the account has that parking user.
     */
    static Map<String, Object> addEmployeeInfo(StubServer.Account account, long parkingUserId, String serverUrl) throws StubServer.Refusal {
        Map<String, Object> item = businessAccount(account, parkingUserId);
        if (item == null) {
            throw new StubServer.Refusal(404, "No business account of this account has that parking user");
        }
        Map<String, Object> productPackage = new LinkedHashMap<>();
        productPackage.put("currency", Prices.currency((String) item.get("countryCode")));
        productPackage.put("packageId", Subscriptions.FREE_PLAN);
        productPackage.put("packageName", "Free");
        productPackage.put("recurrenceFrequency", "MONTHLY");
        productPackage.put("recurrenceFrequencyText", "month");
        productPackage.put("recurringFeePrice", 0);
        productPackage.put("oneTimeFee", null);
        Map<String, Object> legal = new LinkedHashMap<>();
        legal.put("text", "I accept the terms of use for the employee's parkings on " + item.get("name") + ".");
        legal.put("checkbox", true);
        legal.put("links", List.of(Map.of("text", "terms of use", "url", serverUrl + "/terms")));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("subtitle", "The employee parks on " + item.get("name") + "'s account with their own phone.");
        info.put("productPackageText", "The employee joins the company's plan");
        info.put("productPackageTextTail", "Parkings are invoiced to " + item.get("name") + ".");
        info.put("productPackage", productPackage);
        info.put("legal", legal);
        return info;
    }

    /**
     * Adds the body's employee to the account's business account whose billing account is the body's billingAccountId
     * and parking user the body's parkingUserId (POST corporateaccount/settings/addemployee, CorporateAddEmployeeRequest):
     * answers null when added, else the app's error body with its code (30000: the business account already has an
     * employee of that phone number; 30001: the phone number is not one), to be sent with 400. A blank name or an
     * e-mail without "@" is refused (500) naming its field (firstName, lastName, email); a business account the
     * account does not have, (404).
     */
    static Map<String, Object> addEmployee(StubServer.Account account, Map<String, Object> body, long addedAt) throws StubServer.Refusal {
        Object billingAccountId = body.get("billingAccountId");
        Object parkingUserId = body.get("parkingUserId");
        Map<String, Object> item = billingAccountId instanceof Number
                ? businessBillingAccount(account, ((Number) billingAccountId).longValue()) : null;
        if (item == null || !(parkingUserId instanceof Number)
                || ((Number) item.get("parkingUserId")).longValue() != ((Number) parkingUserId).longValue()) {
            throw new StubServer.Refusal(404, "No business account of this account has that billing account and parking user");
        }
        for (String name : new String[] {"employeeFirstName", "employeeLastName"}) {
            if (!(body.get(name) instanceof String) || ((String) body.get(name)).trim().isEmpty()) {
                throw new StubServer.Refusal(500, (name.equals("employeeFirstName") ? "firstName" : "lastName") + " must not be blank");
            }
        }
        if (!(body.get("employeeEmail") instanceof String) || !((String) body.get("employeeEmail")).contains("@")) {
            throw new StubServer.Refusal(500, "email is not an e-mail address");
        }
        String phone = body.get("employeePhone") instanceof String ? ((String) body.get("employeePhone")).trim() : "";
        if (!phone.matches("\\+?[0-9]{6,15}")) {
            return errorBody(30001, "employeePhone is not a phone number");
        }
        // A local number is the account's market's: the business account's employees are kept under their E.164 number.
        String e164 = phone.startsWith("+") ? phone : "+" + account.market.callingCode + phone.replaceFirst("^0", "");
        long billingAccount = ((Number) item.get("billingAccountId")).longValue();
        synchronized (employeesByAccount) {
            List<Map<String, Object>> employees = employeesByAccount.computeIfAbsent(account, a -> new LinkedHashMap<>())
                    .computeIfAbsent(billingAccount, b -> new ArrayList<>());
            for (Map<String, Object> employee : employees) {
                if (e164.equals(employee.get("phoneNumber"))) {
                    return errorBody(30000, "The business account already has an employee of that phone number");
                }
            }
            Map<String, Object> employee = new LinkedHashMap<>();
            employee.put("firstName", ((String) body.get("employeeFirstName")).trim());
            employee.put("lastName", ((String) body.get("employeeLastName")).trim());
            employee.put("email", ((String) body.get("employeeEmail")).trim());
            employee.put("phoneNumber", e164);
            employee.put("addedAt", addedAt);
            employees.add(employee);
        }
        return null;
    }

    /** The employees of the account's business account whose parking user is parkingUserId, oldest first (each as added). */
    static List<Map<String, Object>> employees(StubServer.Account account, long parkingUserId) {
        Map<String, Object> item = businessAccount(account, parkingUserId);
        if (item == null) {
            return new ArrayList<>();
        }
        synchronized (employeesByAccount) {
            List<Map<String, Object>> employees = employeesByAccount.getOrDefault(account, Map.of())
                    .get(((Number) item.get("billingAccountId")).longValue());
            return employees == null ? new ArrayList<>() : new ArrayList<>(employees);
        }
    }

    /** The app's corporate error body (CorporateErrorResponse) with code and message (CorporateRegistrations' too). */
    static Map<String, Object> errorBody(long code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        return Map.of("error", error);
    }

    /** The account's business accounts as profile status items, in the order added. */
    static List<Map<String, Object>> businessAccounts(StubServer.Account account) {
        synchronized (businessAccountsByAccount) {
            List<Map<String, Object>> accounts = businessAccountsByAccount.get(account);
            return accounts == null ? new ArrayList<>() : new ArrayList<>(accounts);
        }
    }

    /**
     * Keeps the body's contact request as the account's (POST android/api/account/contactme). The
     * request's strings must be present (duns may be empty: the form sends it so when no company
     * was looked up), its name, company and e-mail not blank, and its country a market of this server.
     */
    static void contactMe(StubServer.Account account, Map<String, Object> body, long receivedAt) throws StubServer.Refusal {
        for (String name : REQUIRED) {
            if (!(body.get(name) instanceof String)) {
                throw new StubServer.Refusal(400, name + " is required");
            }
        }
        for (String name : new String[] {"email", "companyName", "contactName"}) {
            if (((String) body.get(name)).trim().isEmpty()) {
                throw new StubServer.Refusal(400, name + " must not be blank");
            }
        }
        String countryCode = (String) body.get("countryCode");
        if (Markets.byIso(countryCode) == null) {
            throw new StubServer.Refusal(400, "No market: " + countryCode);
        }
        Map<String, Object> request = new LinkedHashMap<>(body);
        request.put("parkingUserId", account.parkingUserId);
        request.put("receivedAt", receivedAt);
        synchronized (contactRequestsByAccount) {
            contactRequestsByAccount.computeIfAbsent(account, a -> new ArrayList<>()).add(request);
        }
    }

    /**
     * The confirmation of the account's last contact request in the market (GET
     * signup/corporate/{cc}/confirmation, CorporateThankYouResponse): its texts name the contact, the
     * company and where the business team answers (the request's e-mail and phone number). Only the
     * contact type is confirmed (the registration form's request); the origin (the page the flow came
     * from) does not change the texts. The business team's line to call (displayNumber as shown, phoneNumber as dialled) is
     * the market's calling code followed by 10 100 00 00 (no real line).
     */
    static Map<String, Object> confirmation(StubServer.Account account, Markets.Market market, String type) throws StubServer.Refusal {
        if (!"contact".equals(type)) {
            throw new StubServer.Refusal(404, "No confirmation of type " + type);
        }
        Map<String, Object> request = null;
        for (Map<String, Object> sent : contactRequests(account)) {
            if (market.iso.equalsIgnoreCase((String) sent.get("countryCode"))) {
                request = sent;
            }
        }
        if (request == null) {
            throw new StubServer.Refusal(404, "No contact request in " + market.iso);
        }
        Map<String, Object> confirmationInfo = new LinkedHashMap<>();
        confirmationInfo.put("title", "Thank you, " + ((String) request.get("contactName")).trim());
        confirmationInfo.put("subTitle", "We have received the business request for " + ((String) request.get("companyName")).trim() + ".");
        Map<String, Object> contactInfo = new LinkedHashMap<>();
        contactInfo.put("title", "What happens next");
        contactInfo.put("subTitle", "Our business team in " + market.name() + " will contact you at " + request.get("email")
                + " or " + request.get("phoneNumber") + ".");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("confirmationInfo", confirmationInfo);
        body.put("confirmationContactInfo", contactInfo);
        body.put("displayNumber", market.prefix() + " 10 100 00 00");
        body.put("phoneNumber", market.prefix() + "101000000");
        return body;
    }

    /**
     * The account's join request (GET signup/corporate/v2/joinaccount, CorporateJoinAccountResponse: title, message,
     * deeplink) for the business account that holds the organisation number of the account's last organisation check:
     * a new request each time, whose link (serverUrl/signup/corporate/joinaccount/{token}) the message carries to the
     * company's administrator. Refused (404) when the account checked no number a business account has, (409) when the
     * account administers that business account itself. The origin (the page the flow came from) changes no text.
     */
    static Map<String, Object> joinAccount(StubServer.Account account, String origin, String serverUrl) throws StubServer.Refusal {
        List<Map<String, Object>> checks = CorporateRegistrations.checks(account);
        String number = checks.isEmpty() ? null : (String) checks.get(checks.size() - 1).get("organizationNumber");
        StubServer.Account owner = null;
        Map<String, Object> business = null;
        synchronized (businessAccountsByAccount) {
            for (Map.Entry<StubServer.Account, List<Map<String, Object>>> entry : businessAccountsByAccount.entrySet()) {
                for (Map<String, Object> item : entry.getValue()) {
                    if (number != null && number.equals(item.get("companyId"))) {
                        owner = entry.getKey();
                        business = item;
                    }
                }
            }
        }
        if (business == null) {
            throw new StubServer.Refusal(404, "No business account holds the organisation number the account checked");
        }
        if (owner == account) {
            throw new StubServer.Refusal(409, "The account administers " + business.get("name") + " already");
        }
        String token = java.util.UUID.randomUUID().toString();
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("account", new java.lang.ref.WeakReference<>(account));
        request.put("owner", new java.lang.ref.WeakReference<>(owner));
        request.put("billingAccountId", ((Number) business.get("billingAccountId")).longValue());
        request.put("origin", origin);
        request.put("granted", false);
        joinRequestsByToken.put(token, request);
        String link = serverUrl.replaceAll("/+$", "") + "/signup/corporate/joinaccount/" + token;
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("title", "Ask to join " + business.get("name"));
        body.put("message", "Please add me (" + account.phoneNumber + ") to the business account of " + business.get("name")
                + ": " + link);
        body.put("deeplink", link);
        return body;
    }

    /**
     * The administrator's following of a join request's link (GET signup/corporate/joinaccount/{token}): the asking
     * account becomes an employee of the business account (its E.164 phone number and saved e-mail address, as addEmployee
     * keeps employees), once, however often the link is followed; answered with the company's name. Refused (404) for a
     * token no request has, or whose accounts or business account are gone.
     */
    static Map<String, Object> grantJoinRequest(String token, long grantedAt) throws StubServer.Refusal {
        Map<String, Object> request = joinRequestsByToken.get(token);
        StubServer.Account account = request == null ? null : ((java.lang.ref.WeakReference<StubServer.Account>) request.get("account")).get();
        StubServer.Account owner = request == null ? null : ((java.lang.ref.WeakReference<StubServer.Account>) request.get("owner")).get();
        Map<String, Object> business = owner == null ? null : businessBillingAccount(owner, (Long) request.get("billingAccountId"));
        if (account == null || business == null) {
            throw new StubServer.Refusal(404, "No join request " + token);
        }
        synchronized (employeesByAccount) {
            if (!Boolean.TRUE.equals(request.get("granted"))) {
                Map<String, Object> employee = new LinkedHashMap<>();
                employee.put("email", AccountEmails.email(account));
                employee.put("phoneNumber", account.phoneNumber);
                employee.put("addedAt", grantedAt);
                employee.put("joinedBy", "joinRequest");
                employeesByAccount.computeIfAbsent(owner, a -> new LinkedHashMap<>())
                        .computeIfAbsent((Long) request.get("billingAccountId"), b -> new ArrayList<>()).add(employee);
                request.put("granted", true);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("joined", business.get("name"));
        return body;
    }

    /**
     * The payment devices of the account's private billing account billingAccountId that may be copied to its business
     * billing accounts (GET corporateaccount/v2/availablepaymentdevicesforcopy/{billingAccountId},
     * CorporatePaymentDeviceV2Response): the private account's card (none when it pays otherwise or not at all), with
     * the private billing account. Refused (404) for a billing account that is not the account's own.
     */
    static Map<String, Object> paymentDevicesForCopy(StubServer.Account account, long billingAccountId) throws StubServer.Refusal {
        if (billingAccountId != account.billingAccountId) {
            throw new StubServer.Refusal(404, "billingAccountId is not this account's billing account");
        }
        List<Map<String, Object>> devices = new ArrayList<>();
        if (PaymentProfiles.hasCard(account.paymentDevice)) {
            devices.add(new LinkedHashMap<>(account.paymentDevice));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("paymentDevices", devices);
        body.put("privateBillingAccountId", account.billingAccountId);
        return body;
    }

    /**
     * Copies the payment device (its card) of the account's private billing account, the body's privateBillingAccountId,
     * to its business billing account corporateBillingAccountId (POST corporateaccount/copypaymentdevicebetweenaccounts,
     * CorporateReuseB2CMoPRequest): the copy, under a new id, becomes the business billing account's payment device.
     * Refused (404) for a billing account that is not the account's own or one of its business accounts', (400) when the
     * private account has no card to copy.
     */
    static void copyPaymentDevice(StubServer.Account account, Map<String, Object> body, long deviceId) throws StubServer.Refusal {
        Object privateId = body.get("privateBillingAccountId");
        Object corporateId = body.get("corporateBillingAccountId");
        if (!(privateId instanceof Number) || ((Number) privateId).longValue() != account.billingAccountId) {
            throw new StubServer.Refusal(404, "privateBillingAccountId is not this account's billing account");
        }
        if (!(corporateId instanceof Number) || businessBillingAccount(account, ((Number) corporateId).longValue()) == null) {
            throw new StubServer.Refusal(404, "No business account of this account has that billing account");
        }
        if (!PaymentProfiles.hasCard(account.paymentDevice)) {
            throw new StubServer.Refusal(400, "The private billing account has no payment device to copy");
        }
        Map<String, Object> copy = new LinkedHashMap<>(account.paymentDevice);
        copy.put("id", deviceId);
        copy.put("type", "ADYEN");
        copy.put("data", new LinkedHashMap<>((Map<?, ?>) account.paymentDevice.get("data")));
        BusinessBillingAccounts.setPaymentDevice(account, ((Number) corporateId).longValue(), copy);
    }

    /** Whether a business account of any account has the organisation number (its companyId). */
    static boolean hasOrganisationNumber(String organisationNumber) {
        synchronized (businessAccountsByAccount) {
            for (List<Map<String, Object>> accounts : businessAccountsByAccount.values()) {
                for (Map<String, Object> item : accounts) {
                    if (organisationNumber.equals(item.get("companyId"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The account's contact requests, oldest first (each as sent, with the account's parkingUserId and when it came). */
    static List<Map<String, Object>> contactRequests(StubServer.Account account) {
        synchronized (contactRequestsByAccount) {
            List<Map<String, Object>> requests = contactRequestsByAccount.get(account);
            return requests == null ? new ArrayList<>() : new ArrayList<>(requests);
        }
    }
}
