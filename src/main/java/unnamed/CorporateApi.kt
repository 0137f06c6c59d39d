/*
 * Declares the corporate-account HTTP endpoints as a Retrofit service interface, and Retrofit
 * generates its implementation at runtime. The signup calls are mostly keyed by a country-code
 * path segment. They cover company search, organization checks, configuration, product packages,
 * account creation and confirmation. The settings calls are keyed by a billing-account or
 * parking-user id and read or change billing, employee, payment-device and organization data.
 * Every method is a suspend function returning Response, so callers run it in a coroutine and read
 * the status code and body themselves. The interface holds no state and imposes no call order.
 */
package unnamed

import net.quarotro.android.corporate.repository.declaration.network.request.CorporateAddEmployeeRequest
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateContactMeRequest
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateExpenseManagementAuthRequest
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateRegisterAccountRequest
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateReuseB2CMoPRequest
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateTopUpAmountRequest
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateUpdateEmailRequest
import net.quarotro.android.corporate.repository.declaration.network.request.CorporateUpdateOrganizationDetailsRequest
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateAccountCreationResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateAccountOverviewResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateAddEmployeeInfoResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateBillingAccountResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateCustomerCareInfoResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateElectronicReceiptResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateExpenseManagementAuthorizationsResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateExpenseManagementConnectionStatusResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateJoinAccountResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateOrganizationDetailsResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateOrganizationQueryResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateOrganizationValidityResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporatePaymentDeviceV2Response
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateProductPackagesResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateProductPackagesV2Response
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateSettingsResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateThankYouResponse
import net.quarotro.android.corporate.repository.declaration.network.response.CorporateUpdateOrganizationDetailsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CorporateApi {
    /**
     * The request object is serialized into the POST body by the converter installed on the
     * Retrofit instance. Response<Unit> means only the status reaches the caller, and no body is
     * read.
     */
    @POST("/corporateaccount/settings/billingaccount/topupamount")
    suspend fun topUpBillingAccount(
        @Body topUpAmountRequest: CorporateTopUpAmountRequest
    ): Response<Unit>

    /**
     * Retrofit percent-encodes both values, so a search text such as "A & B" arrives as one
     * encoded query value rather than splitting the query string.
     */
    @GET("/signup/corporate/{countryCode}/searchcompany")
    suspend fun searchCompany(
        @Path("countryCode") countryCode: String,
        @Query("searchText") searchText: String
    ): Response<CorporateOrganizationQueryResponse>

    /**
     * The Kotlin parameter is called type, but it is sent under the origin key. When it is null,
     * Retrofit leaves the parameter out of the URL.
     */
    @GET("/signup/corporate/v2/joinaccount")
    suspend fun getJoinAccount(
        @Query("origin") type: String?
    ): Response<CorporateJoinAccountResponse>

    /**
     * Argument names and query keys are crossed: typeValue is sent as type and type is sent as
     * origin. So getThankYou("de", "x", "y") requests
     * /signup/corporate/de/confirmation?type=x&origin=y, and either null argument is dropped.
     */
    @GET("/signup/corporate/{countryCode}/confirmation")
    suspend fun getThankYou(
        @Path("countryCode") countryCode: String,
        @Query("type") typeValue: String?,
        @Query("origin") type: String?
    ): Response<CorporateThankYouResponse>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, ignoring any path
     * segments on the base URL. The same holds for every other path here that starts with a slash.
     */
    @GET("/signup/corporate/{countryCode}/configuration")
    suspend fun getConfiguration(
        @Path("countryCode") countryCode: String
    ): Response<CorporateSettingsResponse>

    /**
     * The Long id is written into the path as its decimal string, so 42 gives
     * /corporateaccount/settings/updateemail/42. The new address travels in the body.
     */
    @POST("/corporateaccount/settings/updateemail/{billingAccountId}")
    suspend fun updateBillingEmail(
        @Path("billingAccountId") billingAccountId: Long,
        @Body body: CorporateUpdateEmailRequest
    ): Response<Unit>

    @GET("/expense-management/concur/authorizations")
    suspend fun getExpenseManagementAuthorizations(): Response<CorporateExpenseManagementAuthorizationsResponse>

    /**
     * The experiment variant is passed through as a raw string. A null argument omits
     * featureRevampProductPackageExperimentEnabled entirely, so the server receives no variant at
     * all.
     */
    @GET("/signup/corporate/{countryCode}/productpackages")
    suspend fun getProductPackages(
        @Path("countryCode") countryCode: String,
        @Query("featureRevampProductPackageExperimentEnabled") businessProductPackageRevampExperimentVariant: String?
    ): Response<CorporateProductPackagesResponse>

    /**
     * Unlike the POSTs declared with Response<Unit>, this one expects a connection-status body in
     * the reply.
     */
    @POST("/expense-management/auth-grant")
    suspend fun grantExpenseManagementAuth(
        @retrofit2.http.Body sapConcurAuthGrantRequestBody: CorporateExpenseManagementAuthRequest,
    ): Response<CorporateExpenseManagementConnectionStatusResponse>

    /**
     * Uses the same billing-account path pattern as updateBillingEmail, but the server's reply is
     * parsed into a response model instead of being discarded.
     */
    @POST("/corporateaccount/organizationdetails/{billingAccountId}")
    suspend fun updateOrganizationDetails(
        @Path("billingAccountId") billingAccountId: Long,
        @Body body: CorporateUpdateOrganizationDetailsRequest
    ): Response<CorporateUpdateOrganizationDetailsResponse>

    /**
     * This path has no leading slash, so it is resolved relative to the base URL's path. With a
     * base URL ending in /v1/ it targets /v1/android/api/account/contactme, while the
     * slash-prefixed paths above would drop /v1/.
     */
    @POST("android/api/account/contactme")
    suspend fun contactMe(
        @retrofit2.http.Body contactDetails: CorporateContactMeRequest,
    ): Response<Unit>

    @GET("/corporateaccount/v2/availablepaymentdevicesforcopy/{billingAccountId}")
    suspend fun getAvailablePaymentDevicesForCopy(
        @Path("billingAccountId") billingAccountId: Long
    ): Response<CorporatePaymentDeviceV2Response>

    /**
     * Source and target of the copy are carried entirely in the request body. Only the status code
     * of the reply is exposed.
     */
    @POST("/corporateaccount/copypaymentdevicebetweenaccounts")
    suspend fun copyPaymentDevice(
        @retrofit2.http.Body reuseB2CMoPRequest: CorporateReuseB2CMoPRequest
    ): Response<Unit>

    @POST("/corporateaccount/settings/addemployee")
    suspend fun addEmployee(
        @retrofit2.http.Body postAddEmployeeRequest: CorporateAddEmployeeRequest
    ): Response<Unit>

    @GET("/corporateaccount/settings/{countryCode}/electronicreceipt/configuration")
    suspend fun getElectronicReceiptConfiguration(
        @retrofit2.http.Path("countryCode") countryCode: String
    ): Response<CorporateElectronicReceiptResponse>

    @GET("/signup/corporate/{countryCode}/info")
    suspend fun getCustomerCareInfo(
        @retrofit2.http.Path("countryCode") countryCode: String
    ): Response<CorporateCustomerCareInfoResponse>

    @GET("/corporateaccount/v2/{parkingUserId}/overview")
    suspend fun getAccountOverview(
        @retrofit2.http.Path("parkingUserId") parkingUserId: Long
    ): Response<CorporateAccountOverviewResponse>

    /**
     * Unlike the Long account ids, the organization id is a String, and Retrofit percent-encodes
     * it into the path segment.
     */
    @GET("/signup/corporate/companyinfo/{companyid}")
    suspend fun getOrganizationDetails(
        @retrofit2.http.Path("companyid") organizationId: String
    ): Response<CorporateOrganizationDetailsResponse>

    /**
     * Both query values are non-null String parameters, so callers must always supply a number and
     * a name.
     */
    @GET("/signup/corporate/{countryCode}/checkorganizationnumber")
    suspend fun checkOrganizationNumber(
        @retrofit2.http.Path("countryCode") countryCode: String,
        @retrofit2.http.Query("organizationNumber") organizationNumber: String,
        @retrofit2.http.Query("organizationName") organizationName: String
    ): Response<CorporateOrganizationValidityResponse>

    /**
     * The three experiment switches are independent query parameters, and each null argument is
     * omitted. Passing only the first yields a URL with just
     * featureAppbffB2bMarketSpecificPriceExpEnabled.
     */
    @GET("/signup/corporate/v2/{countryCode}/productpackages")
    suspend fun getProductPackagesV2(
        @retrofit2.http.Path("countryCode") countryCode: String,
        @retrofit2.http.Query("featureAppbffB2bMarketSpecificPriceExpEnabled") bffB2bMarketSpecificPriceExperimentVariant: String?,
        @retrofit2.http.Query("featureRevampProductPackageExperimentEnabled") businessProductPackageRevampExperimentVariant: String?,
        @retrofit2.http.Query("featureRevampV2ProductPackageExperimentEnabledVariant") businessProductPackageRevampV2ExperimentVariant: String?
    ): Response<CorporateProductPackagesV2Response>

    @GET("/corporateaccount/settings/billingaccount/{billingaccountid}")
    suspend fun getBillingAccount(
        @retrofit2.http.Path("billingaccountid") billingAccountId: Long
    ): Response<CorporateBillingAccountResponse>

    /**
     * Combines a body with a query: the registration data is serialized into the POST body, and
     * origin is appended as ?origin=... only when non-null.
     */
    @POST("/signup/corporate/createaccount")
    suspend fun createAccount(
        @retrofit2.http.Body account: CorporateRegisterAccountRequest,
        @retrofit2.http.Query("origin")type: String?
    ): Response<CorporateAccountCreationResponse>

    @GET("/corporateaccount/settings/addemployee/{parkinguserid}/info")
    suspend fun getAddEmployeeInfo(
        @retrofit2.http.Path("parkinguserid") parkingUserId: Long
    ): Response<CorporateAddEmployeeInfoResponse>
}
