/*
 * Builds a QR code checkout delegate from a checkout configuration, saved state and the
 * application. The locale obtained from the application and the configuration give the component
 * settings. Their environment selects the HTTP client, and their client key goes with the status
 * API into a status repository. The repository, a mapper, a callback holder, a saved-state
 * wrapper, a dispatcher and the optional analytics manager are then passed into the delegate.
 */
package unnamed

import android.app.Application
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.internal.analytics.AnalyticsManager
import com.adyen.checkout.core.internal.data.api.HttpClientFactory
import com.adyen.checkout.core.internal.util.LocaleProvider

class QrCodeViewModelFactory(
    private val analyticsManager: AnalyticsManager?,
    localeProvider: LocaleProvider
) : CheckoutDelegateFactory<Any, Any, Any> {
    override fun createDelegate(
        checkoutConfiguration: CheckoutConfiguration,
        savedStateHandle: SavedStateHandle,
        application: Application
    ): CheckoutDelegate {
        val new = CheckoutLocaleFactory(0)
        val checkoutLocale = LocaleProvider.a(application)
        // The locale has to be obtained first, because the config is built from it.
        val config = CheckoutLocaleFactory.buildComponentConfig(checkoutConfiguration, checkoutLocale)
        val componentParams = GenericComponentParams(config.commonComponentParams)
        val api = HttpClientFactory.a(config.commonComponentParams.environment)
        val statusApi = StatusApi(api)
        val statusRepository = com.adyen.checkout.components.core.internal.data.api.a(statusApi, config.commonComponentParams.clientKey)
        val mapper = QrCodeMapper()
        val callbackHolder = QrCodeCallbacks()
        val savedStateOwner = SavedStateWrapper(savedStateHandle)
        val dispatcher = DispatcherGuard()

        return com.adyen.checkout.qrcode.internal.ui.a(
            com.adyen.checkout.components.core.internal.b(),
            savedStateHandle,
            componentParams,
            statusRepository,
            mapper,
            callbackHolder,
            savedStateOwner,
            dispatcher,
            analyticsManager
        )

    }
}
