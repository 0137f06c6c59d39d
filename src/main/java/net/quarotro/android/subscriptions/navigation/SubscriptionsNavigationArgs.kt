package net.quarotro.android.subscriptions.navigation

import android.net.Uri
import net.quarotro.android.navigation.NavRoute

/**
 * Renders the subscriptions routes with their argument values, bound under the keys of
 * [NavigationArgs].
 */
internal object SubscriptionsNavigationArgs {

    fun subscriptionPackage(route: NavRoute, packageId: Long, packageName: String, packageDuration: String?): String =
        // The route declares no duration argument, so the duration is not carried.
        route.render {
            bindLong(NavigationArgs.packageIdArg, packageId)
            bindString(NavigationArgs.packageNameArg, packageName)
        }

    fun otpVerification(route: NavRoute, otpMethodTypeName: String, recipient: String, packageId: Long, countryPrefix: String?): String =
        route.render {
            bindLong(NavigationArgs.packageIdArg, packageId)
            bindString(NavigationArgs.otpMethodTypeNameArg, otpMethodTypeName)
            bindString(NavigationArgs.recipientArg, recipient)
            bindString(NavigationArgs.marketCountryArg, countryPrefix)
        }

    fun url(route: NavRoute, url: String): String =
        // Encoded as the payment settings' chrome tab url is: a url stays one route segment.
        route.render { bindString(NavigationArgs.urlArg, Uri.encode(url)) }

    fun subscriptionsStart(route: NavRoute, from: String?): String =
        route.render { bindString(NavigationArgs.fromArg, from) }

    fun subscribeToPark(route: NavRoute, parkingAreaId: Long): String =
        route.render { bindLong(NavigationArgs.parkingAreaIdArg, parkingAreaId) }

    fun phone(route: NavRoute, phone: String?): String =
        route.render { bindString(NavigationArgs.phonePrefixArg, phone) }

    fun packageDetails(route: NavRoute, packageId: Long, from: String?): String =
        route.render {
            bindLong(NavigationArgs.packageIdArg, packageId)
            bindString(NavigationArgs.fromArg, from)
        }

    fun churn(route: NavRoute): String = route.render { }

    fun checkout(route: NavRoute, packageId: Long): String =
        route.render { bindLong(NavigationArgs.packageIdArg, packageId) }
}
