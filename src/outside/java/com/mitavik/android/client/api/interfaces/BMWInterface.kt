/*
 * Declares the Retrofit endpoints the client uses to link an account to the BMW connected-services
 * provider, pair and update its vehicles, disconnect it, and obtain access tokens. Each method
 * only builds a Call, and no request is sent until the caller executes or enqueues it. Most calls
 * take the Authorization value as a plain string or inside a header map, while the two token
 * requests send none.
 */
package com.mitavik.android.client.api.interfaces

import com.mitavik.android.client.api.BMWAuthResponse
import com.mitavik.android.client.api.BMWConnectedDetailsResponse
import com.mitavik.android.client.api.BMWSignupResponse
import com.mitavik.android.client.models.BMWConnectedDisconnectRequest
import com.mitavik.android.client.models.BMWConnectedPairVehiclesRequest
import com.mitavik.android.client.models.BMWConnectedStatusResponse
import com.mitavik.android.client.models.BMWVehicleUpdateRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface BMWInterface {

    /**
     * The user id goes in the query string, and the reply is parsed by whichever converter the
     * Retrofit instance was built with.
     */
    @GET("registration/connectedservices/status")
    fun getBMWConnectedStatus(
        @Header("Authorization") auth: String,
        @Query("userId") userId: String,
    ): Call<BMWConnectedStatusResponse>

    /**
     * Form encoding is required for the Field parameters; the raw ResponseBody is returned, so the
     * caller must read and close it.
     */
    @FormUrlEncoded
    @POST("registration/connectedservices/pushoauth")
    fun connectUserToBMW(
        @Header("Authorization") auth: String,
        @Field("userid") userId: String,
        @Field("userpassword") userpassword: String,
        @Field("provider") provider: String,
        @Field("username") username: String,
        @Field("state") state: String,
    ): Call<ResponseBody>

    /**
     * Both query parameters are fixed in the path, so only the Authorization header varies between
     * calls.
     */
    @GET("registration/connectedservices/signupurl?Provider=bmwapi&ConnectedLinkFrom=bmw")
    fun getSignupUrl(
        @Header("Authorization") auth: String,
    ): Call<BMWSignupResponse>

    /**
     * The newUser flag is sent as the text true or false.
     */
    @GET("registration/connectedservices/customerdetails")
    fun getBMWCustomerDetails(
        @Header("Authorization") auth: String,
        @Query("provider") provider: String,
        @Query("state") state: String,
        @Query("authorizationcode") authorizationcode: String,
        @Query("newcustomer") newUser: Boolean,
    ): Call<BMWConnectedDetailsResponse>

    /**
     * A header map lets the caller supply Authorization and any extra headers together with the
     * converter-serialized body.
     */
    @POST("registration/connectedservices/vehicles")
    fun pairVehicles(
        @HeaderMap options: Map<String, String>,
        @Body body: BMWConnectedPairVehiclesRequest,
    ): Call<ResponseBody>

    @PUT("account/vehicles")
    fun updateVehicles(
        @Header("Authorization") auth: String,
        @Body body: BMWVehicleUpdateRequest,
    ): Call<ResponseBody>

    @POST("registration/connectedservices/disconnect")
    fun disconnectFromBMW(
        @HeaderMap options: Map<String, String>,
        @Body body: BMWConnectedDisconnectRequest
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("auth/connect/token")
    fun getAuthTokenUsingPasswordCredentials(
        @Header("Content-Type") contentType: String,
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("scope") scope: String,
    ): Call<BMWAuthResponse>

    /**
     * Same token endpoint as the password grant, but without username and password fields.
     */
    @FormUrlEncoded
    @POST("auth/connect/token")
    fun getAuthTokenUsingClientCredentials(
        @Header("Content-Type") contentType: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("scope") scope: String,
    ): Call<BMWAuthResponse>
}
