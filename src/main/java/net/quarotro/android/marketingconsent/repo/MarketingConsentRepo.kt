/*
 * Exposes the marketing-consent API as flows. Each method wraps one client call in
 * safelyFlowNetwork and moves the flow's upstream work onto the injected dispatcher with flowOn.
 * Reading consent and saving it are independent and share only the client and dispatcher.
 */
package net.quarotro.android.marketingconsent.repo

import kotlinx.coroutines.flow.flowOn
import net.quarotro.android.marketingconsent.models.MarketingConsentContent
import net.quarotro.android.marketingconsent.models.MarketingConsentRequest
import net.quarotro.android.mvi.ErrorProvider
import net.quarotro.android.mvi.safelyFlowNetwork
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.MarketingConsentApi

class MarketingConsentRepo(
    private val marketingConsentClient: MarketingConsentApi,
    private val dispatcher: CoroutineDispatcher
) : ErrorProvider {

    override val errorFlow = dispatcher

    fun getMarketingConsent(email: String) =
        safelyFlowNetwork<MarketingConsentContent>(null) { marketingConsentClient.requestConsent(email) }
            .flowOn(dispatcher)

    fun submitMarketingConsent(externalConsentIdentifier: String, email: String?, hasGivenMarketingConsent: Boolean) =
        safelyFlowNetwork(null) {
            // externalConsentIdentifier is passed as the client's countryCode argument, so callers
            // must supply the value that parameter expects.
            marketingConsentClient.saveConsent(
                countryCode = externalConsentIdentifier,
                marketingConsentRequest = MarketingConsentRequest(
                    email = email,
                    // a missing or blank email always submits false
                    receiveMarketingCommunication =
                    if (email.isNullOrBlank()) {
                        false
                    } else {
                        hasGivenMarketingConsent
                    }

                )
            )
        }
            .flowOn(dispatcher)
}
