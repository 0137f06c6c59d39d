package net.quarotro.android.parking.flows.set.parkingconfirmation.ui.stockholm

import unnamed.DelegatingTracker
import unnamed.EndpointResolver
import unnamed.LocaleInfo
import unnamed.PurchaseConfirmationStockholmLinkTappedEvent
import unnamed.WalletActionProvider

class StockholmMessageStateProvider(
    private val localeHelper: LocaleInfo,
    private val urlHandler: EndpointResolver,
    private val analyticsRecorder: DelegatingTracker,
    private val repo: StockholmOneCodeRepo,
) {
    public fun createState(parkingAreaId: Long): State {
        // TODO: Centralise these urls and don't hardcode them here
        val linkWebapp = "/parking/redirect/webapp?parkingAreaId=$parkingAreaId&locale=${localeHelper.languageTag}"
        // Kept as a value because tapped URLs are matched against this resolved webapp URL by
        // substring.
        val actualLinkWebapp = urlHandler.buildUrl(linkWebapp)
        val linkStockholm =
            "/parking/redirect/stockholminfo?parkingAreaId=$parkingAreaId&locale=${localeHelper.languageTag}"

        // generateLink records the analytics event for every tapped URL, using the URL as tapped,
        // before any code is added.
        return State(
            label = actualLinkWebapp,
            key = urlHandler.buildUrl(linkStockholm),
            requestHandler = { url ->
                analyticsRecorder.track(PurchaseConfirmationStockholmLinkTappedEvent(url))

                if (url.contains(other = actualLinkWebapp)) {
                    // Only webapp links get a one-time code, fetched anew on every tap.
                    val code = repo.getOneTimeCodeOrNull()
                    // Joined with "&" because the link already has a query, e.g.
                    // "...webapp?parkingAreaId=5&locale=sv-SE&sso_code=abc". A null or empty code
                    // leaves the URL unchanged.
                    if (!code.isNullOrEmpty()) {
                        "$url&sso_code=$code"
                    } else {
                        url
                    }
                } else {
                    url
                }
            },
        )
    }

    // TODO generateLink should not be in a state
    // The webapp link, the Stockholm information link and the link generator are the provider's
    // label, key and request handler, in that order.
    data class State(
        override val label: String,
        override val key: String,
        override val requestHandler: suspend (String) -> String,
    ) : WalletActionProvider
}
