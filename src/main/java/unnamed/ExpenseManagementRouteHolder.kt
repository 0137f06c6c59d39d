package unnamed

import androidx.navigation.NavDeepLinkDslBuilder

/**
 * The expense management deep link (declared nowhere; written from MainContainerNavGraph's call): Concur's return to
 * the app, CorporateDeepLinks' concur/auth link, with the query values its destination reads (code, geolocation,
 * correlationid).
 */
class ExpenseManagementRouteHolder : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(navDeepLinkBuilder: NavDeepLinkDslBuilder) {
        navDeepLinkBuilder.uriPattern = "sampleapp://app/concur/auth?code={code}&geolocation={geolocation}&correlationid={correlationid}"
    }
}
