package net.quarotro.android.accountpage.common.model

import net.quarotro.android.epclient.web.data.Address
import unnamed.CountryRegistry
import unnamed.EmailProperties
import unnamed.NameProperties
import unnamed.PaymentDeviceAvailability
import unnamed.SingleEvent

// Sample account details filled with placeholder values.
internal val sampleAccountDetails = AccountDetails(
    nameProperties = NameProperties(),
    address = Address(street = "Elm Street", zipCode = "1234"),
    emailProperties = EmailProperties(),
    countryCodes = CountryRegistry.countryCodes,
    phone = "+1555-555-5555",
    reuseB2CMoPData = PaymentDeviceAvailability.NotAvailable,
    editorMode = AccountDetails.EditorMode.BULK,
    shouldNavigateToEditAccountDetails = SingleEvent(null),
    businessPaymentNavigation = SingleEvent(PaymentMethodAction.None)
)
