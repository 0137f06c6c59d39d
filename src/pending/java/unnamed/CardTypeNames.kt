package unnamed

/**
 * Brand names of the card types CardLabelFormatter does not name itself.
 */
object CardTypeNames {
    /**
     * The brand name for a card type id, as PaymentTypeLabelMapper names them ("visa" is "Visa");
     * an unknown type is shown as given.
     */
    fun displayName(paymentType: String): String =
        when (paymentType) {
            "visa" -> "Visa"
            else -> paymentType
        }
}
