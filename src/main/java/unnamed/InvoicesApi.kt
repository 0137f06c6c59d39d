/*
 * Retrofit declarations for two invoice endpoints. Both suspend and return Response, so a non-2xx
 * status reaches the caller as a Response rather than as a thrown HTTP exception.
 */
package unnamed

import net.quarotro.android.payments.invoices.model.InvoiceStatusRequest
import net.quarotro.android.payments.invoices.model.InvoicesListResponse
import net.quarotro.android.payments.invoices.model.InvoicesStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InvoicesApi {
    @POST("/pay/invoices/status")
    suspend fun postInvoicesStatus(
        @Body request: InvoiceStatusRequest,
    ): Response<InvoicesStatus>

    /**
     * The id fills the path segment: 42 gives /pay/billingAccount/42/invoices.
     */
    @GET("/pay/billingAccount/{billingAccountId}/invoices")
    suspend fun getBillingAccountInvoices(
        @Path("billingAccountId") billingAccountId: Long,
    ): Response<InvoicesListResponse>
}
