package unnamed

/**
 * The direct debit page's banner (written from BillogramDirectDebitViewModel): none, or the billing info's
 * contact-us link.
 */
sealed class HeaderState {
    data object Empty : HeaderState()

    data class ContactUs(val link: String) : HeaderState()
}
