/*
 * Holds the four values needed to finalize a payment for a billing account, with hand-written
 * hashing and string output.
 */
package unnamed

data class FinalizeRequest(
        val billingAccountId: Long,
        val paymentReference: String,
        val stateKey: String,
        val messageSuccessPopup: String
) {
    /**
     * Mixes all four fields with a 31 multiplier, starting from paymentReference, and stays
     * consistent with the generated equals over the same fields.
     */
    override fun hashCode(): Int {
        var result = paymentReference.hashCode()
        result = 31 * result + billingAccountId.hashCode()
        result = 31 * result + stateKey.hashCode()
        return 31 * result + messageSuccessPopup.hashCode()
    }

    override fun toString(): String =
        "SwishFinalizeRequest(paymentReference=$paymentReference, billingAccountId=$billingAccountId, stateKey=$stateKey, messageSuccessPopup=$messageSuccessPopup)"
}
