/*
 * Builds and inspects in-app navigation URIs. The intent helpers read the deep_link_uri string
 * extra and compare URIs by host and path only. Each builder parses a template, clears its query
 * and then appends concrete parameters, so placeholders in a template never survive. registerUri
 * also writes to the key-value store before returning. The file-level deepLinkRoutes gathers route
 * strings from this object and from other route holders into one list.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

object DeepLinks {
    /**
     * These patterns are also added to deepLinkRoutes below.
     */
    val paymentDeepLinks = listOf(
        "quarotro://app/paymentMenu", "quarotro://deeplink/paymentDetails"
    )

    @JvmField
    val nopUri: Uri = Uri.parse("quarotro://nop")

    @JvmStatic
    fun hasDeepLink(intent: Intent?): Boolean {
        // Both checks are needed because the extra can be present but null or empty;
        // TextUtils.isEmpty counts null and "" as empty.
        return intent != null && intent.hasExtra("deep_link_uri") && !TextUtils.isEmpty(
            intent.getStringExtra("deep_link_uri")
        )
    }

    @JvmStatic
    fun hasAllKeys(bundle: Bundle?, vararg keys: String?): Boolean {
        // A null bundle fails even when no keys are given; a non-null bundle with an empty keys
        // list returns true.
        if (bundle == null) {
            return false
        }
        for (key in keys) {
            if (!bundle.containsKey(key)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun matchesDeepLink(deepLink: Uri, uriString: String): Boolean {
        val u = Uri.parse(uriString)
        return u.path == deepLink.path && u.host == deepLink.host
    }

    @JvmStatic
    fun intentMatches(deepLink: String, intent: Intent): Boolean {
        val uriString = intent.getStringExtra("deep_link_uri")
        // The intent's URI is passed as the pattern and deepLink as the string, but the comparison
        // is symmetric, so the order does not change the result. A missing extra gives false.
        return uriString != null && matchesDeepLink(Uri.parse(uriString), deepLink)
    }

    fun addPaymentMethodUri(
        uniqueId: String = "",
        initiatedFromStartParking: Boolean = false,
        fromSettingsFlow: Boolean = false
    ): Uri {
        // The query placeholders here are discarded by clearQuery below; only the scheme, host and
        // path of this string reach the result.
        val uriStr = "quarotro://app/addPaymentMethod" + "?param-unique-id={id}" + "&param-is-private={isPrivate}" + "&param-from-reg-flow={fromRegFlow}" + "&param-reg-flow-from-front-load={regFlowFromFrontLoad}" + "&param-is-not-enough-balance={isNotEnoughBalance}"

        // param-is-private and param-from-reg-flow are always "true", and the front-load flag is
        // always "false". With the defaults, the query reads
        // param-is-private=true&param-from-reg-flow=true&param-from-settings-flow=false&initiated-from-start-parking=false&param-reg-flow-from-front-load=false&param-unique-id=&title-type=&content-type=.
        return Uri.parse(uriStr)
            .buildUpon()
            .clearQuery()
            .appendQueryParameter("param-is-private", "true")
            .appendQueryParameter("param-from-reg-flow", true.toString())
            .appendQueryParameter("param-from-settings-flow", fromSettingsFlow.toString())
            .appendQueryParameter(
                "initiated-from-start-parking", "" + initiatedFromStartParking
            )
            .appendQueryParameter("param-reg-flow-from-front-load", "false")
            .appendQueryParameter("param-unique-id", uniqueId)
            .appendQueryParameter("title-type", "")
            .appendQueryParameter("content-type", "")
            .build()
    }

    @JvmStatic
    fun mainUri(): Uri {
        return Uri.parse("quarotro://app/main").buildUpon().clearQuery().build()
    }

    @JvmStatic
    fun homeUri(): Uri {
        // launchingInOfflineMode is always appended as "false".
        return Uri.parse("quarotro://navigate/home").buildUpon().clearQuery()
            .appendQueryParameter("launchingInOfflineMode", false.toString()).build()
    }

    @JvmStatic
    fun loginUri(): Uri {
        return Uri.parse("quarotro://navigate/login").buildUpon().clearQuery().build()
    }

    @JvmStatic
    fun verificationCodeUri(
        countryCodePrefix: String,
        phoneNumber: String,
        countryIso: String,
        isNewUser: Boolean,
        allowPasswordCheck: Boolean
    ): Uri {
        // appendQueryParameter percent-encodes values, so a prefix such as +46 is sent as %2B46,
        // and the booleans become the text "true" or "false".
        return Uri.parse("quarotro://navigate/to/verification/code").buildUpon().clearQuery()
            .appendQueryParameter("params_country_code_prefix", countryCodePrefix)
            .appendQueryParameter("params_phone_number", phoneNumber)
            .appendQueryParameter("params_is_new_user", isNewUser.toString())
            .appendQueryParameter("params_country_iso", countryIso)
            .appendQueryParameter("params_allow_password", allowPasswordCheck.toString())
            .build()

    }

    @JvmStatic
    fun registerUri(
        prefStore: KeyValueStore2,
        uniqueId: String,
        initiatedFromStartParking: Boolean,
        fromRegFlowFromFrontLoad: Boolean
    ): Uri {
        // This is a side effect: the id goes into the store under a fixed key, even if the
        // returned URI is never used, and it does not appear in the URI itself.
        prefStore.putString("ba-unique-id-add-or-update-payment-method", uniqueId)
        return Uri.parse(
            "quarotro://navigate/register" + "?initiated-from-start-parking={startParkingWhenDone}" + "&param-reg-flow-from-front-load={regFlowFromFrontLoad}"
        ).buildUpon()
            .clearQuery()
            .appendQueryParameter(
                "initiated-from-start-parking", initiatedFromStartParking.toString()
            )
            .appendQueryParameter(
                "param-reg-flow-from-front-load", fromRegFlowFromFrontLoad.toString()
            )
            .build()
    }

    @JvmStatic
    fun openUrl(context: Context, uriString: String) {
        val viewIntent = Intent(Intent.ACTION_VIEW)
        val parse = Uri.parse(uriString)
        viewIntent.setData(parse)
        // Nothing here catches ActivityNotFoundException, which startActivity raises when no app
        // handles the URI.
        context.startActivity(viewIntent)
    }

    @JvmStatic
    fun flagPickerUri(currentIso: String): Uri {
        return Uri.parse("quarotro://navigate/flag-picker/full?selected={iso}").buildUpon()
            .clearQuery().appendQueryParameter("selected", currentIso).build()
    }
}

/**
 * This is built once, when the file's top-level properties are initialized, in the order of the
 * calls below. Entries mix the quarotro and exampleapp schemes, and one keeps a {from}
 * placeholder.
 */
val deepLinkRoutes = buildList {
    addAll(CorporateDeepLinks.deepLinks)
    add("exampleapp://app/cameraPark")
    addAll(DeepLinks.paymentDeepLinks)
    add("exampleapp://app/pricingPlan?from={from}")
    add("exampleapp://app/vehicles")
    add("exampleapp://app/reservations")
    add(StopParkingRoute.ROUTE_URL)
    add("quarotro://deeplink/myHistory")
}
