package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the account's e-mail address, which
 * the add/edit e-mail page saves through the app's AccountApi,
 *   POST account/update/{billingAccountID}/email   (updateEmail, body UpdateEmailRequest: email)
 * answered with an empty body (the app reads AsyncState<Unit>). The address belongs to the
 * account whose billing account the path names; once saved, the account's profile status carries
 * it on its parking user and its billing account (the stand-in's accounts are private, whose two
 * e-mails are the same, as the app keeps them). The address lives as long as the account, in
 * memory.
 */

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

final class AccountEmails {

    /** Each account's saved e-mail address; none until the account saves one. */
    private static final Map<StubServer.Account, String> emailByAccount =
            Collections.synchronizedMap(new WeakHashMap<>());

    private AccountEmails() {
    }

    /** Saves the e-mail address of the body as the account's (POST account/update/{billingAccountID}/email). */
    static void update(StubServer.Account account, long billingAccountId, Map<String, Object> body) throws StubServer.Refusal {
        if (billingAccountId != account.billingAccountId) {
            throw new StubServer.Refusal(403, "billingAccountID is not the account's billing account");
        }
        Object email = body.get("email");
        if (!(email instanceof String) || ((String) email).trim().isEmpty()) {
            throw new StubServer.Refusal(400, "email is required");
        }
        emailByAccount.put(account, ((String) email).trim());
    }

    /** Saves an address the account gave elsewhere (the registration's marketing consent step). */
    static void save(StubServer.Account account, String email) {
        emailByAccount.put(account, email);
    }

    /** The account's saved e-mail address, or null. */
    static String email(StubServer.Account account) {
        return emailByAccount.get(account);
    }

    /** Puts the account's saved e-mail address, if any, on its profile status's parking user and billing account. */
    static void addTo(StubServer.Account account, Map<String, Object> parkingUser, Map<String, Object> billingAccount) {
        String email = email(account);
        if (email != null) {
            parkingUser.put("email", email);
            billingAccount.put("email", email);
        }
    }
}
