/*
 * Declares Retrofit suspend endpoints for permit operator configurations and a country's permit
 * list; both return the raw Response, so callers read status and body themselves.
 */
package unnamed

import net.quarotro.android.permits.repository.declaration.models.PermitConfiguration
import net.quarotro.android.permits.repository.declaration.models.Permits
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

/**
 * The header map in getPermitsList is sent as extra request headers.
 */
public interface PermitsApi {
    /**
     * Returns list of permit configurations
     */
    @GET("android/api/permit/operatorsNew")
    public suspend fun getPermitOperators(): Response<List<PermitConfiguration>>

    /**
     * Returns the permits for the given country
     */
    @GET("android/api/permits/{countryCode}/list")
    public suspend fun getPermitsList(
        @HeaderMap hostnameHeader: Map<String, String>,
        @Path("countryCode") countryCode: String
    ): Response<Permits>
}
