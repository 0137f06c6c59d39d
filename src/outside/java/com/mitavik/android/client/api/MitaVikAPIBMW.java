/*
 * Retrofit service interface for linking an account to connected services. Each method only
 * describes an HTTP request, and Retrofit's generated implementation turns it into a Call that
 * runs when it is executed or enqueued. The two token methods post form fields to the same token
 * endpoint and take no Authorization header. Every other method takes an Authorization header as
 * its first argument. Calls typed ResponseBody hand back the raw body, which the caller must read
 * or close.
 */
package com.mitavik.android.client.api;

import com.mitavik.android.client.models.BMWConnectedDisconnectRequest;
import com.mitavik.android.client.models.BMWConnectedPairVehiclesRequest;
import com.mitavik.android.client.models.BMWConnectedStatusResponse;
import com.mitavik.android.client.models.BMWVehicleUpdateRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface MitaVikAPIBMW {


    /**
     * The caller passes grant_type in rather than having it fixed. Unlike the client-credentials
     * method on the same path, this method adds username and password to the client fields.
     */
    @FormUrlEncoded
    @POST("api/auth/connect/token")
    Call<BMWAuthResponse> getAuthTokenUsingPasswordCredentials(@Header("Content-Type") String contentType,
                                                               @Field("grant_type") String grantType,
                                                               @Field("username") String username,
                                                               @Field("password") String password,
                                                               @Field("client_id") String client_id,
                                                               @Field("client_secret") String client_secret,
                                                               @Field("scope") String scope);

    /**
     * Both query values are fixed in the path string, so the Authorization header is the only
     * input.
     */
    @GET("api/registration/connectedservices/signupurl?Provider=bmwapi&ConnectedLinkFrom=bmw")
    Call<BMWSignupResponse> getSignupUrl(@Header("Authorization")String authorization);


    @GET("api/registration/connectedservices/customerdetails")
    Call<BMWConnectedDetailsResponse> getBMWCustomerDetails(@Header("Authorization") String authorization,
                                                            @Query("provider") String provider,
                                                            @Query("state") String state,
                                                            @Query("authorizationcode") String authorizationcode,
                                                            @Query("newcustomer") boolean newcustomer);

    @FormUrlEncoded
    @POST("api/registration/connectedservices/pushoauth")
    Call<ResponseBody> connectUserToBMW(@Header("Authorization") String authorization,
                                        @Field("userId") String userId,
                                        @Field("userpassword") String userpassword,
                                        @Field("provider") String provider,
                                        @Field("username") String username,
                                        @Field("state") String state);



    @GET("api/registration/connectedservices/status")
    Call<BMWConnectedStatusResponse> getBMWConnectedStatus(@Header("Authorization") String authorization,
                                                           @Query("userId") String userId);



    /**
     * Same endpoint as the password grant, but sends only grant_type, the client credentials and
     * scope.
     */
    @FormUrlEncoded
    @POST("api/auth/connect/token")
    Call<BMWAuthResponse> getAuthTokenUsingClientCredentials(@Header("Content-Type") String contentType,
                                                             @Field("grant_type") String grantType,
                                                             @Field("client_id") String clientId,
                                                             @Field("client_secret") String clientSecret,
                                                             @Field("scope") String scope);



    // BMW connect start
    @POST("api/registration/connectedservices/vehicles")
    Call<ResponseBody> pairVehicles(@Header("Authorization") String authorization,
                                    @Body BMWConnectedPairVehiclesRequest request);

    /**
     * PUT to the account's vehicles path; the request object is turned into the body by whatever
     * converter Retrofit was built with.
     */
    @PUT("api/account/vehicles")
    Call<ResponseBody> updateVehicles(@Header("Authorization") String authorization,
                                    @Body BMWVehicleUpdateRequest request);
    // BMW connect end

    @POST("api/registration/connectedservices/disconnect")
    Call<ResponseBody> disconnectFromBMW(@Header("Authorization") String authorization, @Body BMWConnectedDisconnectRequest request);
    }
