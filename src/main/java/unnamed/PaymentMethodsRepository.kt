/*
 * Contract for the payment methods page backend. Its suspend calls fetch pages, select or act on
 * payment devices, and create or check payment agreements. It also exposes two StateFlows, one for
 * the current web data and one for the selected configuration.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.payments.paymentmethods.start.repo.PaymentPageResult
import net.quarotro.android.payments.repo.paymentmethods.models.PaymentMethodData

/**
 * The payment methods page's calls to the backend and the web and Google Pay data it keeps.
 */
public interface PaymentMethodsRepository {
    public suspend fun isGooglePayPaymentMethodAvailable(data: PaymentMethodData): Boolean

    public suspend fun fetchPaymentPage(pageId: Long): PaymentPageResult

    /**
     * postAction and selectPaymentMethod take the same ids and return the same result type.
     * billingAccountId may be null in both.
     */
    public suspend fun postAction(url: String, billingAccountId: Long?, paymentDeviceId: Long): PaymentDeviceUpdateResult

    public suspend fun getVippsMobilePayAgreementStatus(token: String): AgreementStatusResult

    public suspend fun selectPaymentMethod(billingAccountId: Long?, paymentDeviceId: Long): PaymentDeviceUpdateResult

    public fun getPaymentMethodsFlow(): StateFlow<WebData?>

    public suspend fun createVippsMobilePayAgreement(url: String): PaymentAgreementResult

    public fun setPaymentMethodListener(webData: WebData)

    public fun getSelectedPaymentMethodFlow(): StateFlow<GooglePayConfigurationData?>

    /**
     * May return null instead of a URL.
     */
    public suspend fun getPaymentWebUrl(url: String): String?
}
