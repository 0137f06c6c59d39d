/*
 * Submits the second consent view model's ScreenLoaded event, carrying the region, product type
 * and email that were passed in.
 */
package net.quarotro.android.marketingconsent

@Suppress("FunctionName")
internal suspend fun reviewConsentScreenLambda1(
    viewModel: MarketingConsentViewModel3,
    region: String,
    productType: String,
    email: String,
) {
    viewModel.submitAction(
        MarketingConsentEvent2.ScreenLoaded(
            region,
            productType,
            email
        )
    )
}
