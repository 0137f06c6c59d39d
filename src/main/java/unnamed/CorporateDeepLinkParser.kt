package unnamed

import android.net.Uri

/**
 * Tells which corporate page a deep link that opened the add-employee page asks for, by the page
 * of CorporateDeepLinks' links (corporateAddEmployee, corporateRegistration, corporateContact); any
 * other link is Unknown, with the link for the error report.
 */
class CorporateDeepLinkParser {
    fun classify(uri: Uri): Destination2 = when (uri.lastPathSegment) {
        "corporateAddEmployee" -> Destination2.AddEmployee
        "corporateRegistration" -> Destination2.Registration
        "corporateContact" -> Destination2.ContactRequest
        else -> Destination2.Unknown(uri.toString())
    }
}
