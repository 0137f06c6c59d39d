/*
 * Builds the native redirect action for checkout. It maps the checkout configuration and the
 * application's locale to common component parameters and wraps them as generic parameters. It
 * then passes them on together with the saved-state handle, a new event sink, a saved-state
 * wrapper, the redirect service and the optional analytics manager, and returns the result as an
 * AdyenActionHandler.
 */
package unnamed

import android.app.Application
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.internal.analytics.AnalyticsManager
import com.adyen.checkout.core.internal.data.api.HttpClientFactory
import com.adyen.checkout.core.internal.util.LocaleProvider
import com.adyen.checkout.redirect.internal.data.api.NativeRedirectService

class NativeRedirectComponentFactory(
    val analyticsManager: AnalyticsManager?,
    localeProvider: LocaleProvider,
) : CheckoutDelegateFactory<Any, Any, Any> {

    override fun createDelegate(
        checkoutConfiguration: CheckoutConfiguration,
        savedStateHandle: SavedStateHandle,
        application: Application
    ): AdyenActionHandler {
        val commonComponentParamsMapper = CommonComponentParamsMapper()
        val locale = LocaleProvider.a(application)
        val componentParams = commonComponentParamsMapper
            .mapToParams(checkoutConfiguration, locale)
            .commonComponentParams

        val genericComponentParams = GenericComponentParams(componentParams)
        val eventSink = ComponentEventSink()
        val savedStateWrapper = SavedStateWrapper(savedStateHandle)
        // The redirect service's HTTP client is chosen by the environment in the mapped
        // parameters.
        val redirectService = NativeRedirectService(HttpClientFactory.a(componentParams.environment))

        return com.adyen.checkout.redirect.internal.ui.a(
            com.adyen.checkout.components.core.internal.b(),
            savedStateHandle,
            genericComponentParams,
            eventSink,
            savedStateWrapper,
            redirectService,
            analyticsManager
        )
    }
}
