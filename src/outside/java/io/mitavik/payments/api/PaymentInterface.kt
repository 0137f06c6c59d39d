/*
 * Declares Retrofit suspend endpoints for an account's payment methods. They add or delete the
 * digital-pay provider, the wallet, PayPal and cards, fetch the ordered method list and a lot's
 * payment options, and save a new order. Each call suspends and returns either a parsed body or a
 * raw ResponseBody. Relative paths resolve against the base URL of the Retrofit instance that
 * creates this interface.
 */
package io.mitavik.payments.api

import io.mitavik.payments.cps.BillingMethodInfo
import io.mitavik.payments.cps.CPSRequest
import io.mitavik.payments.paypal.PayPalRequest
import io.mitavik.payments.paypal.PayPalResponse
import io.mitavik.payments.wallet.UpdateWalletRequest

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentInterface {
    @POST("account/paymentMethod/digitalpay")
    suspend fun addCPS(@Body cpsRequest: CPSRequest): BillingMethodInfo

    /**
     * The ordered-list query parameter is fixed in the path, so every call asks for the ordered
     * list.
     */
    @GET("account/paymentmethods?ReturnOrderedList=true")
    suspend fun getPaymentMethodsOrdered() : OrderedBillingMethodsResponse

    /**
     * capeLotId is sent as the CapeLotId query parameter.
     */
    @GET("paymentoptions/zone?")
    suspend fun getVenueLotPaymentOptions(@Query("CapeLotId") capeLotId: String) : PaymentOptionsResponse

    /**
     * A null providerCode makes Retrofit leave out the Provider query parameter.
     */
    @DELETE("account/paymentMethod/digitalpay")
    suspend fun deleteProvider(@Query("Provider") providerCode: String?) : ResponseBody

    @POST("account/paymentmethod/wallet")
    suspend fun updateWallet(@Body updateWalletInfo: UpdateWalletRequest) : ResponseBody

    @DELETE("account/paymentmethod/wallet")
    suspend fun deleteWallet() : ResponseBody

    /**
     * Returns the same response type as getPaymentMethodsOrdered.
     */
    @POST("account/paymentmethods/order")
    suspend fun setPaymentMethodsOrder(@Body paymentMethodsOrderRequest: PaymentMethodsOrderRequest) : OrderedBillingMethodsResponse

    @GET("registration/paymentoptions/paypal-approval")
    suspend fun paypalUrl() : PayPalResponse

    @POST("account/paymentmethod/paypal")
    suspend fun addPaypalMethod(@Body payPalAddRequest: PayPalRequest) : ResponseBody

    @DELETE("account/paymentmethod/paypal")
    suspend fun deletePaypal() : ResponseBody

    /**
     * cardStatus fills the {cardStatus} path segment, and Retrofit URL-encodes it by default.
     */
    @POST("account/paymentmethod/card/{cardStatus}")
    suspend fun updateCreditCard(@Path("cardStatus") cardStatus: String, @Body updateCreditCardInfo: UpdateCreditCardRequest) : ResponseBody

    @DELETE("account/paymentmethod/card/{cardStatusString}")
    suspend fun deleteCreditCard(@Path("cardStatusString") cardStatusLowercase: String) : ResponseBody
}
