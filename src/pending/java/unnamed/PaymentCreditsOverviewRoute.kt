package unnamed

import net.quarotro.android.navigation.NavRoute
// Credits Overview
object PaymentCreditsOverviewRoute : NavRoute by NavRouteFactory.createRoute(
    route = "PaymentCreditsOverviewScreen",
    requiredParams = listOf(CreditBalanceKeys.totalCreditBalanceKey),
    optionalParams = listOf(
        CreditBalanceKeys.promotionsCreditBalanceKey,
        CreditBalanceKeys.parkingCreditBalanceKey
    )
)
