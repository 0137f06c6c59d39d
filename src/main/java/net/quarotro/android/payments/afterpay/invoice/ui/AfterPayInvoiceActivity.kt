package net.quarotro.android.payments.afterpay.invoice.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.airbnb.deeplinkdispatch.DeepLink
import kotlinx.coroutines.flow.update
import net.quarotro.android.payments.afterpay.invoice.AfterPayInvoiceViewModel
import net.quarotro.android.payments.core.type.DistributionType
import unnamed.ComposeFlavorTheme
import unnamed.ComposeHostActivity
import unnamed.AfterPayInvoiceScreen
import unnamed.setComposeContent

/**
 * Each {…} placeholder marks a query parameter, so the values inside are sample text and not
 * defaults. baId, phoneNumber, currentPaymentDeviceId and email arrive as intent extras.
 */
@DeepLink("quarotro://app/mop/afterpay/change?baId={1232}&phoneNumber={123}&currentPaymentDeviceId={333}&email={test@test.com}")
class AfterPayInvoiceActivity : ComposeHostActivity() {

    private val viewModel by viewModels<AfterPayInvoiceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing baId falls back to -1. A baId that is present but not numeric also
        // falls back to -1.
        val businessAccountId =
            intent.extras?.getString("baId")?.toLongOrNull() ?: -1L
        val email = intent.extras?.getString("email") ?: ""

        // A null distributionType leaves the view model's existing value in place.
        viewModel.userBillingInformation
            .billingInformationFor(businessAccountId)
            .distributionType
            ?.let { viewModel.distributionType = it }

        // This runs before setComposeContent, so the first composition already sees the
        // preselected type and the enabled flags.
        viewModel.mutableState.update {
            it.copy(
                afterPayInvoiceData = it.afterPayInvoiceData.copy(
                    businessAccountId,
                    email = email,
                    phoneNumber = viewModel.phoneUserHelper.phone,
                    // Preselect the distribution type other than the current one
                    distributionType = when (viewModel.distributionType) {
                        // Selecting the opposite type means the user starts on the option they can
                        // actually switch to. The current type's button is disabled below.
                        DistributionType.EMAIL -> DistributionType.SMS
                        DistributionType.SMS -> DistributionType.EMAIL
                        else -> viewModel.distributionType
                    }
                ),
                isEmailInvoiceSelectionEnabled = viewModel.distributionType != DistributionType.EMAIL,
                isSMSInvoiceSelectionEnabled = viewModel.distributionType != DistributionType.SMS
            )
        }
        // The screen reads the app's theme (its icons, colours, type), as the other activities' screens have it.
        setComposeContent { ComposeFlavorTheme { AfterPayInvoiceScreen(viewModel, onClose = { finish() }) } }
    }
}
