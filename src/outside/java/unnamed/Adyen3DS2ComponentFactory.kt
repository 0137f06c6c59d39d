/*
 * Builds the 3DS2 action delegate for a checkout configuration. It maps the common parameters,
 * reads the optional Adyen3DS2Configuration entry, and hands a new HTTP-backed API, saved
 * challenge state, helper, timer and observer repository to DefaultAdyen3DS2Delegate. Each
 * createDelegate call creates these objects anew, while the constructor's analytics manager and
 * ThreeDS2Service.INSTANCE go to every delegate.
 */
package unnamed

import android.app.Application
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.adyen3ds2.internal.ui.DefaultAdyen3DS2Delegate
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.internal.Configuration
import com.adyen.checkout.components.core.internal.analytics.AnalyticsManager
import com.adyen.checkout.core.DispatcherProvider
import com.adyen.checkout.core.internal.data.api.HttpClientFactory
import com.adyen.checkout.core.internal.util.LocaleProvider
import com.adyen.threeds2.ThreeDS2Service

public class Adyen3DS2ComponentFactory internal constructor(
    private val analyticsManager: AnalyticsManager?,
    localeProvider: LocaleProvider,
) : CheckoutDelegateFactory {
    override fun createDelegate(
        checkoutConfiguration: CheckoutConfiguration,
        savedStateHandle: StateHandle,
        application: Application,
    ): ActionComponentDelegate {
        val deviceLocale = LocaleProvider.a(application)
        val mappedParams = ComponentParamsMapper.mapToParams(checkoutConfiguration, deviceLocale)
        // A missing entry, or one that is not a Configuration, gives null, which makes both
        // optional values below null; a Configuration of another class makes the second cast throw
        // ClassCastException.
        val configuration = checkoutConfiguration.h[Adyen3DS2Configuration::class.java.name] as? Configuration
            as Adyen3DS2Configuration?
        val commonComponentParams = mappedParams.commonParams
        val componentParams = ComponentConfiguration(
            commonComponentParams,
            configuration?.f,
            configuration?.g,
            ALLOWED_CODES,
        )
        // The HTTP client is picked by the environment found in the common parameters.
        val httpClient = HttpClientFactory.a(commonComponentParams.environment)
        val threeDS2Api = com.adyen.checkout.adyen3ds2.internal.data.api.a(ThreeDS2HttpService(httpClient))
        // The same savedStateHandle also goes straight to the delegate, so both read one saved
        // state.
        val savedChallengeState = SavedChallengeState(savedStateHandle)
        val threeDS2Helper = ThreeDS2Helper()
        val challengeTimer = ChallengeTimer()
        val observerRepository = com.adyen.checkout.components.core.internal.b()
        return DefaultAdyen3DS2Delegate(
            observerRepository,
            savedStateHandle,
            componentParams,
            threeDS2Api,
            savedChallengeState,
            threeDS2Helper,
            challengeTimer,
            ThreeDS2Service.INSTANCE,
            DispatcherProvider.a(),
            application,
            analyticsManager,
        )
    }
}
