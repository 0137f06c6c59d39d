package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the account holder's details, which the account page's
 * edit details page saves through the app's AccountApi,
 *   POST android/api/account/update/{id}   (updateAccount, body ModifyAccount; updateAccountWithPersonalCode, body
 *                                           ModifyAccountWithPersonalCode: the same with personalCode)
 * where {id} is the parking user. The body's firstName and lastName, its personalCode when it has one, and its
 * parkingUser's deliveryAddress (street, street2, postalCode, city, countryCode, co) replace the account's; its
 * parkingUser's e-mail, when not blank, is saved as the account's e-mail (AccountEmails). The answer is the account
 * as the profile status lists it. The details live as long as the account, in memory; an account that saved none
 * has no names, code or address.
 */

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

final class AccountDetails {

    /** What an account saved: names, personal code, delivery address. */
    private static final class Details {
        String firstName;
        String lastName;
        String personalCode;
        Map<String, Object> deliveryAddress;
    }

    private static final Map<StubServer.Account, Details> detailsByAccount =
            Collections.synchronizedMap(new WeakHashMap<>());

    private AccountDetails() {
    }

    /** Saves the body's details as the account's (POST android/api/account/update/{id}). */
    @SuppressWarnings("unchecked")
    static void update(StubServer.Account account, long parkingUserId, Map<String, Object> body) throws StubServer.Refusal {
        if (parkingUserId != account.parkingUserId) {
            throw new StubServer.Refusal(403, "id is not the account's parking user");
        }
        Details details = new Details();
        Details before = detailsByAccount.get(account);
        details.firstName = text(body.get("firstName"));
        details.lastName = text(body.get("lastName"));
        // The update without a personal code (ModifyAccount) keeps the code the account has.
        details.personalCode = body.containsKey("personalCode") ? text(body.get("personalCode"))
                : before == null ? null : before.personalCode;
        Object parkingUser = body.get("parkingUser");
        if (parkingUser instanceof Map) {
            Object address = ((Map<String, Object>) parkingUser).get("deliveryAddress");
            if (address instanceof Map) {
                details.deliveryAddress = new LinkedHashMap<>((Map<String, Object>) address);
            }
            Object email = ((Map<String, Object>) parkingUser).get("email");
            if (email instanceof String && !((String) email).trim().isEmpty()) {
                AccountEmails.update(account, account.billingAccountId, Map.of("email", email));
            }
        }
        detailsByAccount.put(account, details);
    }

    /** Puts the account's saved details, if any, on its profile status item and its parking user. */
    static void addTo(StubServer.Account account, Map<String, Object> item, Map<String, Object> parkingUser) {
        Details details = detailsByAccount.get(account);
        if (details == null) {
            return;
        }
        if (details.firstName != null) item.put("firstName", details.firstName);
        if (details.lastName != null) item.put("lastName", details.lastName);
        if (details.personalCode != null) item.put("personalCode", details.personalCode);
        if (details.deliveryAddress != null) parkingUser.put("deliveryAddress", details.deliveryAddress);
    }

    private static String text(Object value) {
        return value instanceof String ? (String) value : null;
    }
}
