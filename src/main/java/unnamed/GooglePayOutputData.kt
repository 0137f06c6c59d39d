/*
 * Data class holding button visibility and optional payment data; hashCode and toString also
 * include a fixed isLoading of false.
 */
package unnamed

import com.google.android.gms.wallet.PaymentData

data class GooglePayOutputData(val isButtonVisible: Boolean, val paymentData: PaymentData?) {
    // Includes the constant isLoading flag, which is always false.
    override fun hashCode(): Int {
        var result = isButtonVisible.hashCode()
        result = result * 31 + false.hashCode()
        // A null paymentData contributes 0 to the hash.
        return result * 31 + (paymentData?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "GooglePayOutputData(isButtonVisible=$isButtonVisible, isLoading=false, paymentData=$paymentData)"
}
