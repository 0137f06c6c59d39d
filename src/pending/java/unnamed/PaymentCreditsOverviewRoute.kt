package unnamed

// Credits Overview
object PaymentCreditsOverviewRoute : NavRoute by NavRouteFactory.createRoute(
    route = "PaymentCreditsOverviewScreen",
    requiredParams = listOf(CreditBalanceKeys.totalCreditBalanceKey),
    optionalParams = listOf(
        CreditBalanceKeys.promotionsCreditBalanceKey,
        CreditBalanceKeys.parkingCreditBalanceKey
    )
)
