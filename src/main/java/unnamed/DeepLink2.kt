/*
 * Holds a Uri and an optional Intent, and classifies the Uri as a login link or a home link. Each
 * constructor classifies once, after uri is set, by testing it against fixed pattern lists through
 * DeepLinks.matchesDeepLink. The four-argument constructor can first rewrite a "deeplink" app link
 * into an internal navigate Uri. Both flags are vals, so they always describe the uri held at
 * construction.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri

class DeepLink2 {
    val uri: Uri
    /**
     * Only the two Intent-taking constructors set intent. The two-argument one stores the given
     * reference, while the four-argument one stores a new Intent copied from incomingIntent, or
     * null.
     */
    var intent: Intent? = null
    val isLoginLink: Boolean
    val isHomeLink: Boolean

    constructor(action: String) {
        uri = Uri.parse(action)
        isLoginLink = matchesLoginLink()
        isHomeLink = matchesHomeLink()
    }

    constructor(action: String, intent: Intent) {
        uri = Uri.parse(action)
        this.intent = intent
        isLoginLink = matchesLoginLink()
        isHomeLink = matchesHomeLink()
    }

    constructor(uri: Uri) {
        this.uri = uri
        isLoginLink = matchesLoginLink()
        isHomeLink = matchesHomeLink()
    }

    constructor(uri: Uri, incomingIntent: Intent?, convertAppLinkToDeepLink: Boolean) {
        var uri: Uri = uri
        if (convertAppLinkToDeepLink) {
            val authority = uri.authority

            // Any other authority, or a null or empty one, leaves the Uri unchanged.
            if (authority?.isNotEmpty() == true && authority.equals("deeplink", ignoreCase = true)) {
                val pathSegments: MutableList<String?> = uri.pathSegments
                var function: String? = ""
                // With no path segments, function stays "" and matches no branch, so the Uri falls
                // through to DeepLinks.nopUri, as an unknown or null segment does too.
                if (pathSegments.size > 0) function = pathSegments.get(0)

                if (function == null) {
                    uri = DeepLinks.nopUri
                } else if (function.equals("map", ignoreCase = true)) {
                    uri = DeepLinks.homeUri()
                } else if (function.equals("paymentDetails", ignoreCase = true)) {
                    uri = Uri.parse("quarotro://navigate/payments")
                } else if (function.equals("freeParking", ignoreCase = true)) {
                    // Any query is cleared and navigatingFrom is added with an empty value.
                    uri = Uri.parse("quarotro://navigate/free-parking")
                        .buildUpon()
                        .clearQuery()
                        .appendQueryParameter("navigatingFrom", "")
                        .build()
                } else if (function.equals("myHistory", ignoreCase = true)) {
                    uri = Uri.parse("quarotro://navigate/my-parkings/history")
                } else if (function.equals("feedback", ignoreCase = true)) {
                    uri = Uri.parse("quarotro://navigate/help")
                } else {
                    uri = DeepLinks.nopUri
                }
            }
        }

        this.uri = uri
        this.intent = if (incomingIntent == null) null else Intent(incomingIntent)
        // The flags are computed only after this.uri is assigned, because both match functions
        // read this.uri.
        isLoginLink = matchesLoginLink()
        isHomeLink = matchesHomeLink()
    }

    /**
     * True if the uri matches any one of the seven patterns.
     */
    fun matchesHomeLink(): Boolean =
        (DeepLinks.matchesDeepLink(this.uri, "quarotro://navigate/home")
                || DeepLinks.matchesDeepLink(this.uri, "quarotro://app/main")
                || DeepLinks.matchesDeepLink(this.uri, "launchingInOfflineMode")
                || DeepLinks.matchesDeepLink(this.uri, "licensePlatePartnerApp")
                || DeepLinks.matchesDeepLink(this.uri, "areaNumPartnerApp")
                || DeepLinks.matchesDeepLink(this.uri, "areaCountryCodePartnerApp")
                || DeepLinks.matchesDeepLink(this.uri, "callbackPartnerApp"))

    /**
     * True if the uri matches any of the listed patterns, or if its isPreLogin query parameter is
     * true whatever the path. A missing parameter counts as false.
     */
    @SuppressLint("NewApi")
    fun matchesLoginLink(): Boolean =
        (DeepLinks.matchesDeepLink(this.uri, "quarotro://navigate/login")
                || DeepLinks.matchesDeepLink(this.uri, "quarotro://app/enterPhone")
                || DeepLinks.matchesDeepLink(this.uri, "quarotro://navigate/to/verification/code")
                || DeepLinks.matchesDeepLink(this.uri, "quarotro://navigate/login/sms?loginToken={token}")
                || DeepLinks.matchesDeepLink(this.uri, "quarotro://app/deepLinkLogin?loginToken={abc123}")
                || DeepLinks.matchesDeepLink(this.uri, "quarotro://navigate/flag-picker/confirm")
                || DeepLinks.matchesDeepLink(this.uri, "quarotro://app/terms") || this.uri.getBooleanQueryParameter(
            "isPreLogin", false
        ))
}
