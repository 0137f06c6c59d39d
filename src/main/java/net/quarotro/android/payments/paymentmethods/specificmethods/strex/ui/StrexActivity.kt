/*
 * Opened through a deep link, this activity copies the billing account ID, payment configuration
 * ID, origin and payment method name from the intent extras into StrexViewModel. It then looks up
 * the stored payment method for that billing account and renders StrexScreen from the view model's
 * state and actions. It also finishes itself whenever the navigation service emits an event. The
 * view model fields are filled before the content is set, so the screen starts with them in place.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.strex.ui

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.airbnb.deeplinkdispatch.DeepLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.StrexViewModel
import unnamed.StrexActivityBase
import unnamed.PaymentMethodsStore
import unnamed.StrexScreen
import unnamed.observeUnitEvent
import unnamed.toLifecyclePair

@DeepLink("quarotro://app/mop/strex?billingAccountId={billingAccountId}&paymentConfigurationId={paymentConfigurationId}&origin={Registration}&paymentMethodName={Payment Method Name}")
@AndroidEntryPoint
internal class StrexActivity : StrexActivityBase() {

    /**
     * Payment service with going back navigation facilities.
     */
    @Inject
    lateinit var navigationService: PaymentMethodsStore

    private val viewModel: StrexViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets up Activity to be drawn behind the system bars.
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.light(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
            ),
        )

        // A missing or non-numeric billingAccountId becomes -1.
        viewModel.requestId = intent.extras?.getString("billingAccountId")?.toLongOrNull() ?: -1L
        // The same fallback applies here: a missing or non-numeric paymentConfigurationId, such as
        // "abc", becomes -1.
        viewModel.codeId = intent.extras?.getString("paymentConfigurationId")?.toLongOrNull() ?: -1L
        // This must run after requestId is assigned, because the lookup uses it. If requestId is
        // -1 or no record matches, paymentMethod stays null.
        viewModel.paymentMethod = viewModel.paymentDataRepo.findByBillingAccountId(viewModel.requestId)?.paymentDevice?.paymentMethod
        viewModel.reference = intent.extras?.getString("origin")
        // A missing name becomes an empty string, while a missing origin is left null.
        viewModel.source = intent.extras?.getString("paymentMethodName") ?: ""

        // Closes the screen when the navigation service emits an event.
        toLifecyclePair(navigationService.events).observeUnitEvent {
            // Any emission closes the screen, whatever it carries, because the observer only needs
            // the fact that an event arrived.
            finish()
        }

        setContent {
            // collectAsState makes StrexScreen recompose with the latest value each time
            // viewModel.state emits.
            StrexScreen(
                screenState = viewModel.state.collectAsState().value,
                screenInteractions = viewModel.screenActions,
            )
        }
    }
}
