package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Groups ten NavRouteImpl values into one immutable holder. Each value is a public read-only
 * property fixed at construction.
 */
public class NavRoutes6(

    public val start: NavRouteImpl,
    public val subscriptionsList: NavRouteImpl,
    public val subscribeToPark: NavRouteImpl,
    public val upsell: NavRouteImpl,
    public val subscriptionPackageDetails: NavRouteImpl,
    public val localParker: NavRouteImpl,
    public val churnSurvey: NavRouteImpl,
    public val phoneValidation: NavRouteImpl,
    public val countrySelector: NavRouteImpl,
    public val verificationCode: NavRouteImpl,
)
