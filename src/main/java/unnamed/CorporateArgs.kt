/*
 * Exposes values for corporate navigation: a required registration-form argument model and
 * reference id, plus expiry and invoice-delivery values that implementers may return as null.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

interface CorporateArgs {
    fun registrationFormArgs(): CorporateRegistrationFormArgProvider.Companion.ArgModel

    val referenceId: String

    fun expiryMillis(): Long?

    fun invoiceDeliveryArgs(): CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?
}
