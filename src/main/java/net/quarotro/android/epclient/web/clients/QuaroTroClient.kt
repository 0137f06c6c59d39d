/*
 * Declares the app's RxJava 1 Retrofit endpoints for parking areas, parkings, history, receipts,
 * account status, promo codes, prepaid top-up and permits, plus one coroutine call for the help
 * page. Paths are compile-time strings built from the Www constants, which all extend the V1
 * prefix; the two parkingarea/list calls are the exception and have no prefix. Most calls return
 * Observable<Response<T>>, so an HTTP error status arrives as a Response to inspect rather than as
 * an error emission. Several methods share one URL and differ only in query parameters or in the
 * type the reply is parsed into.
 */
package net.quarotro.android.epclient.web.clients

import android.annotation.SuppressLint
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.AnUrl
import net.quarotro.android.epclient.web.data.BucketTicketsData
import net.quarotro.android.epclient.web.data.EstimatedPriceState
import net.quarotro.android.epclient.web.data.EvcPlug
import net.quarotro.android.epclient.web.data.HelpPageResponse
import net.quarotro.android.epclient.web.data.ModifyAccount
import net.quarotro.android.epclient.web.data.ModifyAddPrivateAccount
import net.quarotro.android.epclient.web.data.ModifyParking
import net.quarotro.android.epclient.web.data.ModifyTopup
import net.quarotro.android.epclient.web.data.ParkingAreaList
import net.quarotro.android.epclient.web.data.ParkingHistoryPaged
import net.quarotro.android.epclient.web.data.ParkingInformation
import net.quarotro.android.epclient.web.data.PaymentAuthorization
import net.quarotro.android.epclient.web.data.PermitConfiguration
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.epclient.web.data.PromoCode
import net.quarotro.android.epclient.web.data.PromoCodeBalance
import net.quarotro.android.epclient.web.data.Receipt
import net.quarotro.android.epclient.web.data.TaxableData
import net.quarotro.android.epclient.web.data.TopupBalance
import net.quarotro.android.epclient.web.data.TotalBalance
import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.common.network.models.StartParking
import net.quarotro.android.parkingarea.models.ParkingArea
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

/**
 * The deprecation is at the default warning level, so existing callers still compile and each use
 * site shows the message.
 */
@Deprecated(message = "Use module-specific clients instead.")
interface QuaroTroClient {

    /**
     * v1
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Www {
        /**
         * The constants are const values because annotation arguments such as the paths below must
         * be compile-time constants.
         */
        companion object {
            /**
             * The prefix has no leading slash, so Retrofit appends it to the base URL's path
             * instead of resolving from the host root; with a base URL ending in /x/, PARKING
             * becomes /x/android/api/parking.
             */
            const val V1 = "android/api"

            const val PARKING = "$V1/parking"
            /**
             * The three product-package endpoints below still read this constant and carry the
             * same deprecation.
             */
            @Deprecated("Consider using AccountParkingUserClient")
            const val ACCOUNT_PU = "$V1/account/pu"
            const val PARKING_AREA = "$V1/parkingarea"
            const val PARKINGUSER = "$V1/parkinguser"

            const val COUNTRIES = "$V1/countries"
            const val ACCOUNT = "$V1/account"

            const val PERMIT = "$V1/permit"
            const val CLUSTERS = "$V1/clusters"
            const val ACCOUNT_BA = "$V1/account/ba"
        }
    }

    /**
     * Sends only the path id. The overload below posts to the same URL and adds
     * newproductpackageid.
     */
    @Deprecated(message = "Consider using AccountParkingUserClient")
    @POST("${Www.ACCOUNT_PU}/{parkingUserId}/localproductpackagechange")
    @SuppressLint("RetrofitUsage")
    fun changeLocalProductPackage(@Path("parkingUserId") parkingUserId: Long): Observable<Response<Void>>

    /**
     * Kotlin overloading lets both methods share a name. Retrofit appends the extra argument as a
     * query string, e.g. .../localproductpackagechange?newproductpackageid=abc.
     */
    @Deprecated(message = "Consider using AccountParkingUserClient")
    @POST("${Www.ACCOUNT_PU}/{parkingUserId}/localproductpackagechange")
    @SuppressLint("RetrofitUsage")
    fun changeLocalProductPackage(@Path("parkingUserId") parkingUserId: Long,
                                  @Query("newproductpackageid") newProductPackageId: String): Observable<Response<Void>>

    /**
     * The reply is Response<Void>, so the body is discarded and callers can check only the status
     * code.
     */
    @Deprecated(message = "Consider using AccountParkingUserClient")
    @POST("${Www.ACCOUNT_PU}/{parkingUserId}/upgradeproductpackage")
    @SuppressLint("RetrofitUsage")
    fun switchProductPackage(@Path("parkingUserId") parkingUserId: Long): Observable<Response<Void>>

    /**
     * Retrofit URL-encodes countryCode and the numeric areaCode into the path, and the configured
     * converter serializes the StartParking body.
     */
    @POST("${Www.PARKING_AREA}/{countryCode}/{areaCode}/parkinginformation")
    fun getParkingInformation(
        @Path("countryCode") countryCode: String,
        @Path("areaCode") areaCodee: Long,
        @Body startParking: StartParking
    ): Observable<Response<ParkingInformation>>

    /**
     * Retrofit omits a null query value, so passing a null parkingId sends only
     * includePriceInUserCurrency along with the body.
     */
    @POST("${Www.PARKING}/price")
    fun estimatePrice(
        @Query("includePriceInUserCurrency") includePriceInUserCurrency: Boolean,
        @Query("parkingId") parkingId: Long?,
        @Body startParking: StartParking
    ): Observable<Response<EstimatedPriceState>>

    /**
     * A coroutine call that returns the parsed body directly. Because no Response wrapper is
     * returned, a non-2xx status surfaces as an exception.
     */
    @GET("${Www.V1}/faq/{countryCode}")
    suspend fun getHelpPageUrl(@Path("countryCode") countryCode: String): HelpPageResponse?

    // ParkingArea List Page
    @Deprecated("use ParkingAreaClient instead", replaceWith = ReplaceWith("parkingAreaClient.listParkingAreas(lat, lon)", "net.quarotro.android.parkingarea.ParkingAreaClient"), level = DeprecationLevel.WARNING)
    @GET("parkingarea/list")
    fun listParkingAreas(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("isGalileoRedesign") isGalileoRedesign: Boolean,
    ): Observable<Response<List<ParkingAreaList>>>
    // Parking Area Page
    @GET("${Www.PARKING_AREA}/")
    fun getParkingAreaByNo(@Query("countryCode") countryCode: String, @Query("areaNo") areaNo: Long): Observable<Response<ParkingArea>>

    /**
     * Retrofit turns parkingType into the query value through the converter factory's string
     * converter and otherwise falls back to toString().
     */
    @GET("${Www.PARKING_AREA}/{id}/buckettaxabletimes")
    fun getBucketTaxableTimes(@Path("id") areaId: Long, @Query("parkingType") parkingType: ParkingType): Observable<Response<List<TaxableData>>>

    /**
     * Every call sends all four query values. The Kotlin parameter featureFlag goes out as
     * feature, e.g.
     * ...?parkingType=X&includePriceInUserCurrency=true&feature=false&parkingUserId=7.
     */
    @GET("${Www.PARKING_AREA}/{id}/activebucketunits")
    fun getBucketTickets(@Path("id") areaId: Long, @Query("parkingType") parkingType: ParkingType, @Query("includePriceInUserCurrency") includePriceInUserCurrency: Boolean, @Query("feature") featureFlag: Boolean, @Query("parkingUserId") parkingUserId: Long): Observable<Response<BucketTicketsData>>
    @GET("${Www.PARKING_AREA}/{id}/evc/plugs")
    fun getEvcPlugs(@Path("id") parkingAreaId: Long): Observable<Response<List<EvcPlug>>>

    /**
     * The reply holds ParkingType values, the same type the two bucket endpoints above take as
     * their parkingType query.
     */
    @GET("${Www.PARKING_AREA}/{id}/parkingtypes")
    fun getParkingTypes(@Path("id") parkingAreaId: Long): Observable<Response<List<ParkingType>>>

    // Parking
    @GET("${Www.PARKING}/{id}")
    fun getParking(@Path("id") parkingId: Long): Observable<Response<Parking>>
    /**
     * Posts the ModifyParking body to /modify. authorizeAndModifyParking posts the same body type
     * to a separate authorize path.
     */
    @POST("${Www.PARKING}/{id}/modify")
    fun modifyParking(@Path("id") parkingId: Long, @Body modifyParking: ModifyParking): Observable<Response<Parking>>
    /**
     * The parking request goes in the body. isAutomotive is sent as a query flag, as it is for
     * startParking and stopParking.
     */
    @POST("${Www.PARKING}/authorize_and_start")
    fun requestStartParkingWithAuth(@Body startParking: StartParking, @Query("isAutomotive") isAutomotive: Boolean): Observable<Response<Parking>>
    /**
     * Shares its URL with the method below. This variant reads the reply as a flat string map, the
     * other reads it as a Parking, so callers choose by the shape they expect.
     */
    @POST("${Www.PARKING}/authorize_and_start_with_delay")
    fun requestStartParkingWithDelay(@Body startParking: StartParking): Observable<Response<Map<String, String>>>
    @POST("${Www.PARKING}/authorize_and_start_with_delay")
    fun requestStartParkingWithDelayParking(@Body startParking: StartParking): Observable<Response<Parking>>
    /**
     * The request has no body. Apart from the id, its only input is the isAutomotive query.
     */
    @SuppressLint("RetrofitUsage")
    @POST("${Www.PARKING}/{id}/stop")
    fun stopParking(@Path("id") parkingId: Long, @Query("isAutomotive") isAutomotive: Boolean): Observable<Response<Parking>>

    /**
     * Posts to /start, while requestStartParkingWithAuth posts the same body and flag to
     * /authorize_and_start.
     */
    @POST("${Www.PARKING}/start")
    fun startParking(@Body startParking: StartParking, @Query("isAutomotive") isAutomotive: Boolean): Observable<Response<Parking>>
    @POST("${Www.PARKING}/{id}/authorize_and_modify")
    fun authorizeAndModifyParking(@Path("id") parkingId: Long, @Body modifyParking: ModifyParking): Observable<Response<Parking>>
    /**
     * The reply is typed only as Map<String, Any>, so the value types depend on the converter, and
     * callers must cast each field.
     */
    @POST("${Www.PARKING}/{id}/swish_authorize_and_modify")
    fun authorizeAndModifyParkingSwish(@Path("id") parkingId: Long, @Body modifyParking: ModifyParking): Observable<Response<Map<String, Any>>>
    @POST("${Www.PARKING}/check_authorization")
    fun checkAuthorization(@Body reference: PaymentAuthorization): Observable<Response<Parking>>
    /**
     * All three history calls use one path. This one sends no query, getHistoryById adds
     * parkinguserid, and getHistoryByIdPage also adds firstresult and maxresults.
     */
    @GET("${Www.PARKING}/history")
    fun getHistory(): Observable<Response<ParkingHistoryPaged>>
    @GET("${Www.PARKING}/history")
    fun getHistoryById(@Query("parkinguserid") parkingUserId: Long): Observable<Response<ParkingHistoryPaged>>
    @GET("${Www.PARKING}/history")
    fun getHistoryByIdPage(@Query("parkinguserid") parkingUserId: Long, @Query("firstresult") first: Long, @Query("maxresults") max: Long): Observable<Response<ParkingHistoryPaged>>
    /**
     * Both ids go into the path, with the parking nested under the parking user.
     */
    @GET("${Www.PARKINGUSER}/{parkingUserId}/parkings/{parkingId}/receipt")
    fun getParkingReceipt(@Path("parkingUserId") parkingUserId: Long, @Path("parkingId") parkingId: Long): Observable<Response<Receipt>>

    // Account

    // Status
    @GET("${Www.V1}/status?addProductPackageDetails=true")
    fun getStatus(): Observable<Response<ProfileStatus>>
    /**
     * The puId argument fills the {id} slot, and the reply is parsed as an Account.
     */
    @POST("${Www.ACCOUNT}/update/{id}")
    fun updateAccount(@Path("id") puId: Long, @Body account: ModifyAccount): Observable<Response<Account>>
    /**
     * The reply is parsed as a whole ProfileStatus, the same type getStatus returns.
     */
    @POST("${Www.ACCOUNT}/add/dualaccount")
    fun postAddPrivateAccount(@Body modify: ModifyAddPrivateAccount): Observable<Response<ProfileStatus>>

    // PromoCodes / PromoCredits
    @GET("${Www.V1}/promocode/{id}/balance")
    fun getPromoCodeBalance(@Path("id") parkingUserId: Long): Observable<Response<List<PromoCodeBalance>>>
    @GET("${Www.V1}/promocode/{id}/balance/total")
    fun getPromoCodeTotalBalance(@Path("id") parkingUserId: Long): Observable<Response<PromoCodeBalance>>
    /**
     * Uses the same URL as getPromoCodeBalance; only the element type differs, so the same reply
     * is read as PromoCode items instead of PromoCodeBalance.
     */
    @GET("${Www.V1}/promocode/{id}/balance")
    fun getPromoCodes(@Path("id") parkingUserId: Long): Observable<Response<List<PromoCode>>>

    // Topup
    @GET("${Www.ACCOUNT_BA}/{id}/balance/total")
    fun getTotalBalance(@Path("id") parkingUserId: Long): Observable<Response<TotalBalance>>
    /**
     * getTotalBalance fills the same {id} slot with a parking user id, whereas this method and
     * saveTopupSelection take a billing account id.
     */
    @GET("${Www.ACCOUNT_BA}/{id}/prepaid")
    fun getTopup(@Path("id") billingAccountId: Long): Observable<Response<TopupBalance>>
    /**
     * Uses the same URL as getTopup, as a POST with a ModifyTopup body instead of a GET.
     */
    @POST("${Www.ACCOUNT_BA}/{id}/prepaid")
    fun saveTopupSelection(@Path("id") billingAccountId: Long, @Body topup: ModifyTopup): Observable<Response<TopupBalance>>

    @GET("${Www.PERMIT}/operatorsNew")
    fun getPermitConfiguration(): Observable<Response<List<PermitConfiguration>>>

    /**
     * ssoCode goes out as the sso_code query parameter, and the reply is parsed as an AnUrl.
     */
    @GET("${Www.PARKINGUSER}/{parkingUserId}/parkings/{parkingId}/reportFine")
    fun reportFineUrl(@Path("parkingUserId") parkingUserId: Long, @Path("parkingId") parkingId: Long, @Query("sso_code") ssoCode: String): Observable<Response<AnUrl>>
}
