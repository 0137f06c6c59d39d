package unnamed

import net.quarotro.android.navigation.NavRoute
// Credits Overview
object PaymentCreditsOverviewRoute : NavRoute by createRouteDefaults(
    route = "PaymentCreditsOverviewScreen",
    mandatoryArgs = listOf(CreditBalanceKeys.totalCreditBalanceKey),
    optionalArgs = listOf(
        CreditBalanceKeys.promotionsCreditBalanceKey,
        CreditBalanceKeys.parkingCreditBalanceKey
    )
)
