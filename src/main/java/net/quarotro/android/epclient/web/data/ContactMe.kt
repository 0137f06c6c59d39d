/*
 * Holds optional contact details; the two flags sit outside the constructor, so equality ignores
 * them.
 */
package net.quarotro.android.epclient.web.data

data class ContactMe(
    val email: String?,
    val companyName: String?,
    val countryCode: String?,
    val phoneNumber: String?,
    val contactName: String?,
    val duns: String?
) {
    var dropOff: Boolean? = null
    var invoiceInterest: Boolean? = null
}
