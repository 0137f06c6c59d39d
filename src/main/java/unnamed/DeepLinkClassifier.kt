package unnamed

import android.net.Uri

/**
 * Tells the corporate deep links apart by their page (the path of CorporateDeepLinks' links:
 * corporateRegistration, corporateContact); no link is None, any other page Unknown.
 */
class DeepLinkClassifier {
    fun classify(uri: Uri?): DeepLinkType = when (uri?.lastPathSegment) {
        null -> if (uri == null) DeepLinkType.None else DeepLinkType.Unknown(uri.toString())
        "corporateRegistration" -> DeepLinkType.Registration
        "corporateContact" -> DeepLinkType.Contact
        else -> DeepLinkType.Unknown(uri.toString())
    }
}
