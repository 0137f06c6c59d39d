/*
 * Declares RxJava 2 requests for onboarding: a country's welcome page, a migration's welcome
 * screen and its completion with marketing consent, the secure install id, value-proposition
 * completion and phone-number verification.
 */
package net.quarotro.android.epclient.web.clients

import net.quarotro.android.epclient.web.data.SecureInstallIdRequest
import net.quarotro.android.epclient.web.data.WelcomeResponse
import net.quarotro.android.epclient.web.data.migrations.MigrationCompletedResponse
import net.quarotro.android.epclient.web.data.phoneverification.VerifyAndUpdatePhoneRequest
import net.quarotro.android.epclient.web.data.phoneverification.VerifyAndUpdatePhoneResponse
import net.quarotro.android.epclient.web.data.valueproposition.ValuePropositionCompletedResponse
import net.quarotro.android.epclient.web.data.welcome.MarketingConsentRequest
import net.quarotro.android.epclient.web.data.welcome.WelcomePageResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Observable

/**
 * Builds its paths from QuaroTroClient.Www constants, so changes to those prefixes move these
 * endpoints too.
 */
interface WelcomeClient {

    @GET("${QuaroTroClient.Www.COUNTRIES}/{countryCode}/welcome")
    fun getWelcomePage(
        @Path("countryCode") countryCode: String
    ): Observable<Response<WelcomePageResponse>>

    /**
     * Uses the same URL as getWelcomePage. The migrationId query and parsing the reply as
     * WelcomeResponse rather than WelcomePageResponse are what separate the two calls.
     */
    @GET("${QuaroTroClient.Www.COUNTRIES}/{countryCode}/welcome")
    fun getMigrationWelcomeScreenData(
        @Path("countryCode") countryCode: String,
        @Query("migrationId") migrationId: String
    ): Observable<Response<WelcomeResponse>>

    /**
     * Posts to the welcome path plus /complete with the same countryCode and migrationId pair, and
     * carries the consent choice in the body.
     */
    @POST("${QuaroTroClient.Www.COUNTRIES}/{countryCode}/welcome/complete")
    fun setMigrationWelcomeScreenComplete(
        @Path("countryCode") countryCode: String,
        @Query("migrationId") migrationId: String,
        @Body marketingConsentRequest: MarketingConsentRequest
    ): Observable<Response<MigrationCompletedResponse>>

    /**
     * The reply is Response<Void>, so there is no body to read, and success can be judged only
     * from the status code.
     */
    @POST("${QuaroTroClient.Www.ACCOUNT}/secureInstallId")
    fun setSecureInstallId(
        @Body secureInstallId: SecureInstallIdRequest,
    ): Observable<Response<Void>>

    /**
     * The phone number is a query parameter, so it appears in the request URL rather than in a
     * body.
     */
    @POST("${QuaroTroClient.Www.COUNTRIES}/{countryCode}/valueProposition/completed")
    fun setValuePropositionCompleted(
        @Path("countryCode") countryCode: String,
        @Query("phoneNumber") phoneNumber: String,
    ): Observable<Response<ValuePropositionCompletedResponse>>

    /**
     * Unlike setValuePropositionCompleted, this call sends all its input in the request body.
     */
    @POST("${QuaroTroClient.Www.ACCOUNT}/verifyAndUpdatePhoneNumber")
    fun verifyAndUpdatePhoneNumberForMigration(
        @Body data: VerifyAndUpdatePhoneRequest,
    ): Observable<Response<VerifyAndUpdatePhoneResponse>>
}
