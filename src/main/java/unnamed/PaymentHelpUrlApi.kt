/*
 * Retrofit service that fetches a country's payment help URL; the Response wrapper hands non-2xx
 * statuses to the caller instead of throwing.
 */
package unnamed

import net.quarotro.android.parking.flows.anpr.ongoing.networking.pricing.PaymentHelpUrl

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PaymentHelpUrlApi {
  @GET("legal/paymenthelpurls/{countrycode}")
  suspend fun getPaymentHelpUrl(
    @Path("countrycode") countryCode: String,
  ): Response<PaymentHelpUrl>
}
