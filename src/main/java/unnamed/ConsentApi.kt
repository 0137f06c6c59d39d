/*
 * Declares one Retrofit POST that sends any object as the body to a country-specific consent path
 * and emits the raw Response.
 */
package unnamed

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

@Deprecated("Only exists due to the legacy usage from registration flow")
public interface ConsentApi {
    @POST("android/api/countries/{countryCode}/saveconsent")
    fun saveConsent(@Body data: Any, @Path("countryCode") countryCode: String?): Observable<Response<Void>>
}
