/*
 * Retrofit interface for the Concur expense-management link of one billing account. Two GET calls
 * read whether Concur is offered and whether it is connected, and a DELETE call removes the
 * connection. Each call suspends and returns the raw Response, so callers read the status code
 * themselves.
 */
package unnamed

import net.quarotro.android.accountrepo.declaration.network.response.ExpenseManagementAvailabilityResponse
import net.quarotro.android.accountrepo.declaration.network.response.ExpenseManagementConnectionStatusResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface ExpenseManagementApi {
    @GET("/expense-management/concur-availability/{billingAccountId}")
    suspend fun getConcurAvailability(
        @Path("billingAccountId") billingAccountId: Long
    ): Response<ExpenseManagementAvailabilityResponse>

    @GET("/expense-management/concur-connection-status/{billingAccountId}")
    suspend fun getConcurConnectionStatus(
        @Path("billingAccountId") billingAccountId: Long
    ): Response<ExpenseManagementConnectionStatusResponse>

    /**
     * With Unit as the body type, only the status and headers of this response matter to the
     * caller.
     */
    @DELETE("/expense-management/concur-connection/{billingAccountId}/disconnect")
    suspend fun disconnectConcur(
        @Path("billingAccountId") billingAccountId: Long
    ): Response<Unit>
}
