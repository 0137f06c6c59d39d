package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the deletion of an account, the app's
 * AccountDeletionApi,
 *   DELETE account                        (deleteAccount: answered with an empty body, the app reads AsyncState<Unit>)
 *   GET    account/deletableCheck         (getDeletableCheck -> ApiDeletableCheckResponse {allReadyForDeletion,
 *                                          errorCodes})
 *   GET    privacypolicy/{countryCode}/link (getPrivacyPolicyLink -> ApiPrivacyPolicyLink {link})
 * What blocks a deletion is what the stand-in holds of the account: an ongoing parking and unpaid invoices of its
 * billing account (the app's deletion-blocked reasons ONGOING_PARKING and OUTSTANDING_DEBT; the codes are those
 * reasons' names, as the app's model keeps the codes as opaque strings). The stand-in's accounts are private and the
 * subscriptions' fee is never paid (Subscriptions), so no corporate or subscription blocker arises. A blocked
 * deletion is refused with 409 and the check's codes; an allowed one removes the account (StubServer drops it with
 * its refresh tokens, so its access and refresh tokens stop working and the phone number can sign up anew).
 * The privacy policy is the market's page on this server's address (privacy/{COUNTRY}), as HelpPages' help pages.
 */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AccountDeletion {

    private AccountDeletion() {
    }

    /** The reasons that block the account's deletion, given its unpaid invoices; none when it may be deleted. */
    static List<String> blockers(StubServer.Account account, int unpaidInvoices) {
        List<String> codes = new ArrayList<>();
        if (!account.ongoingParkings.isEmpty()) {
            codes.add("ONGOING_PARKING");
        }
        if (unpaidInvoices > 0) {
            codes.add("OUTSTANDING_DEBT");
        }
        return codes;
    }

    /** Whether the account may be deleted and, if not, why (GET account/deletableCheck). */
    static Map<String, Object> deletableCheck(StubServer.Account account, int unpaidInvoices) {
        List<String> codes = blockers(account, unpaidInvoices);
        Map<String, Object> check = new LinkedHashMap<>();
        check.put("allReadyForDeletion", codes.isEmpty());
        check.put("errorCodes", codes);
        return check;
    }

    /** Refuses the deletion of an account that something blocks (DELETE account); the caller then removes it. */
    static void checkDeletable(StubServer.Account account, int unpaidInvoices) throws StubServer.Refusal {
        List<String> codes = blockers(account, unpaidInvoices);
        if (!codes.isEmpty()) {
            throw new StubServer.Refusal(409, "The account cannot be deleted: " + String.join(", ", codes));
        }
    }

    /** The privacy policy of the market (GET privacypolicy/{countryCode}/link). */
    static Map<String, Object> privacyPolicyLink(String serverUrl, Markets.Market market) {
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("link", serverUrl + "/privacy/" + market.iso.toUpperCase(Locale.ROOT));
        return link;
    }
}
