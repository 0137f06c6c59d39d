package unnamed

import net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods.AvailablePaymentType

/**
 * Maps each [AvailablePaymentType] ordinal to a branch number; constants missing at runtime map to 0.
 */
object PaymentTypeSwitchMap {
    /**
     * Entries default to 0, so any ordinal not set below falls through to the default branch.
     */
    @JvmField
    val branchByOrdinal: IntArray = IntArray(AvailablePaymentType.values().size).also { branches ->
        try {
            branches[AvailablePaymentType.CARD.ordinal] = 1
        } catch (e: NoSuchFieldError) {
            // constant absent at runtime
        }
        try {
            branches[AvailablePaymentType.WALLET.ordinal] = 2
        } catch (e: NoSuchFieldError) {
            // constant absent at runtime
        }
        try {
            branches[AvailablePaymentType.UNKNOWN.ordinal] = 3
        } catch (e: NoSuchFieldError) {
            // constant absent at runtime
        }
    }
}
