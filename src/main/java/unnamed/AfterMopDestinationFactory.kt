/*
 * Contract that turns a paid invoice, with its payment source, number and form arguments, into the
 * navigation destination opened after MoP.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.NavigationAfterMoPDestination

/**
 * As a fun interface, an implementation can be passed as a lambda.
 */
fun interface AfterMopDestinationFactory {

    /**
     * invoiceDeliveryArgs may be null, but registrationFormArgs must always be supplied.
     */
    fun resolveAfterMopDestination(
        invoiceId: Long,
        invoicePaymentSource: PaymentDeviceSource,
        invoiceNumber: String,
        invoiceDeliveryArgs: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        registrationFormArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel,
    ): NavigationAfterMoPDestination
}
