package unnamed

/**
 * What the direct debit page's call-to-action is (written from BillogramDirectDebitViewModel): the confirmation, or
 * the billing info's banner text when the billing info is not valid.
 */
sealed class CtaButtonType {
    data object Default : CtaButtonType()

    data class InfoText(val text: String?) : CtaButtonType()
}
