/*
 * Declares Retrofit endpoints for permits: listing permit applications, fetching the sub-permits
 * of one permit, reading payment device details and submitting a permit purchase. Each call
 * returns an RxJava Observable of a Retrofit Response, so a non-success HTTP status arrives as a
 * Response to inspect rather than as an error. The relative paths resolve against the client's
 * base URL.
 */
package net.quarotro.android.epclient.web.clients;

import net.quarotro.android.epclient.web.data.PermitApplication;
import net.quarotro.android.epclient.web.data.PermitPaymentMethod;
import net.quarotro.android.epclient.web.data.PermitPurchaseRequest;
import net.quarotro.android.epclient.web.data.SubPermit;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface PermitsClient {

    /**
     * Still deprecated; both arguments become query parameters, with toDate sent as a raw long.
     */
    @Deprecated
    @GET("android/api/permit/permit-rest/permits/filterByPermitUserNew")
    Observable<Response<PermitApplication.PermitResponse>> getPermits(@Query("shortList") boolean shortList,
                                                                      @Query("toDate") long toDate);

    /**
     * permitId fills the {permitId} path segment.
     */
    @GET("android/api/permit/permit-rest/permits/{permitId}/sub-permits")
    Observable<Response<SubPermit.SubPermitResponse>> getTickets(@Path("permitId") long permitId);

    @GET("android/api/permit/permit-rest/billingDetails/paymentDeviceDetails")
    Observable<Response<PermitPaymentMethod>> getPaymentMethod();

    /**
     * Response<Void> carries only the status and headers, with no parsed body.
     */
    @POST("android/api/permit/buyPermitApplication")
    Observable<Response<Void>> doPurchase(@Body PermitPurchaseRequest request);
}
