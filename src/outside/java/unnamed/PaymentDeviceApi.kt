/*
 * A Retrofit call that fetches a billing account's payment device as an Observable of the raw
 * Response.
 */
package unnamed

import net.quarotro.android.payments.core.models.PaymentDeviceV2
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import rx.Observable

interface PaymentDeviceApi {
    
    @GET("android/api/account/ba/{id}/paymentdevice")
    fun getPaymentDevice(@Path(value = "id") billingAccountId: Long): Observable<Response<PaymentDeviceV2>>
}
