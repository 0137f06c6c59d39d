/*
 * A Retrofit interface for the per-country welcome flow. It fetches the welcome content, saves the
 * marketing consent choice and marks the value proposition completed. Each call is a suspend
 * function and places countryCode in the URL path.
 */
package unnamed

import net.quarotro.android.valueproposition.declaration.data.ValuePropCompletedResponse
import net.quarotro.android.valueproposition.declaration.data.ValuePropResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ValuePropositionApi {
    @GET("/android/api/countries/{countryCode}/welcome")
    suspend fun getWelcome(
        @Path("countryCode") countryCode: String
    ): ValuePropResponse

    @POST("/android/api/countries/{countryCode}/saveconsent")
    suspend fun saveConsent(
        @Path("countryCode") countryCode: String,
        @Body receiveMarketingCommunication: Boolean
    ): Any

    @POST("/android/api/countries/{countryCode}/valueProposition/completed")
    suspend fun completeValueProposition(
        @Path("countryCode") countryCode: String,
        @Query("phoneNumber") phoneNumber: String,
        @Body any: Any
    ): ValuePropCompletedResponse
}
