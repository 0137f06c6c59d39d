/*
 * Hosts the AfterPay direct debit onboarding screen, opened by a deep link that carries billing
 * account, payment configuration, origin and payment method name. onCreate passes the name to the
 * view model, binds the custom tab observer to the activity lifecycle and sets the Compose
 * content. When the done link later reaches the running activity through onNewIntent, the view
 * model is asked to recheck the onboarding status.
 */
package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels

import com.airbnb.deeplinkdispatch.DeepLink

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel

import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.AfterPayDirectDebitOnboardingContent
import unnamed.AfterPayOnboardingActivityBase
import unnamed.AfterPayOnboardingProvider
import unnamed.CustomTabsLifecycleObserver
import unnamed.CustomTabObserver
import unnamed.DeepLinks

@DeepLink(
    "quarotro://app/mop/afterpayDirectDebit?billingAccountId={123}&paymentConfigurationId={123}&origin={Registration}&paymentMethodName={Payment Method Name}",
    "quarotro://navigate/mop/afterpay/directdebit/done"
)
class AfterPayDirectDebitOnboardingActivity : AfterPayOnboardingActivityBase() {

    /**
     * Must be assigned before onCreate reaches the lifecycle observer registration, or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var chromeTabConnector: CustomTabObserver
    internal val viewModel: AfterPayDirectDebitOnboardingViewModel by viewModels(
        // The compiled producer (AfterPayOnboardingProvider kind 0): the default extras with the factory's creation
        // callback, which passes the link's billing account and payment configuration.
        extrasProducer = { AfterPayOnboardingProvider(this, 0).invoke() as CreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        // Missing extras or a missing key fall back to an empty string, so the view model always
        // receives a non-null name.
        val paymentMethodName = intent?.extras?.getString("paymentMethodName") ?: ""
        viewModel.setPaymentName(paymentMethodName)

        lifecycle.addObserver(
            CustomTabsLifecycleObserver(chromeTabConnector, this)
        )

        setContent {
            AfterPayDirectDebitOnboardingContent(this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            val deepLinkUri = Uri.parse(intent.getStringExtra("deep_link_uri"))

            // Only the done link triggers a status check; other deep links delivered to this
            // running activity are ignored.
            if (DeepLinks.matchesDeepLink(
                    deepLinkUri,
                    "quarotro://navigate/mop/afterpay/directdebit/done"
                )
            ) {
                viewModel.checkDirectDebitOnboardingStatus()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
