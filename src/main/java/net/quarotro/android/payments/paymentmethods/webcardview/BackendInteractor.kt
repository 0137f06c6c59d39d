/*
 * Contract for saving the chosen payment method and reporting it. Result2 holds either success or
 * an error code.
 */
package net.quarotro.android.payments.paymentmethods.webcardview

interface BackendInteractor {

    suspend fun updateBackendWithPaymentMethod(): Result2
    fun reportPaymentResult(result: String?)

    sealed class Result2 {
        data object Success : Result2()
        data class Error(val code: Int) : Result2()
    }
}
