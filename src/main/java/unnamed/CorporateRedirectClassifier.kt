package unnamed

import android.net.Uri
import net.quarotro.android.epclient.web.data.Account

/**
 * The navigation a deep link to a corporate page asks for, given the corporate accounts the user administers
 * (declared nowhere; written from the revamp V2 variant B view model, which resolves its pending deep link with it
 * once the admin accounts are known): a registration link of a user who already administers a business account
 * goes to the corporate account (as the product package page does); anything else asks for nothing.
 */
fun CorporateDeepLinkParser.classify(uri: Uri, adminAccounts: List<Account>): CorporateNavigationAction =
    if (adminAccounts.isNotEmpty() && classify(uri) is Destination2.Registration) {
        CorporateNavigationAction.OnNavigateToCorporateAccount
    } else {
        CorporateNavigationAction.None
    }
