package unnamed

import net.quarotro.android.configdata.models.CoreStringFields
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.from.NavigationSource
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.NavigationAfterMoPDestination
import net.quarotro.android.corporate.tracking.CorporateEventRecorder
import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.confirmationExperimentVariantOf
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf
import net.quarotro.android.payments.core.PaymentMethodName
import androidx.lifecycle.ViewModel

/**
 * Picks where registration continues after a method of payment is chosen, and records drop-off or
 * completion tracking on the way.
 */
class CorporateMoPNavigationViewModel(
    private val accountRepository: AccountStore,
    private val featureFlag: BusinessConfigFlags,
    private val corporateDropOffDelegate: DropOffFormListener,
    private val tracking: CorporateEventRecorder,
    private val paymentsTracking: PaymentAnalyticsReporter,
    private val errorRecorder: CrashlyticsLogger
) : ViewModel(), AfterMopDestinationFactory {
    override fun resolveAfterMopDestination(
        clientId: Long,
        paymentDevice: PaymentDeviceSource,
        navigationSource: String,
        invoiceDeliveryArgs: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel
    ): NavigationAfterMoPDestination {
        // None skips both drop-off and tracking; only a concrete device that is unavailable sends
        // the drop-off form.
        if (paymentDevice !is PaymentDeviceSource.None) {
            if (!paymentDevice.isAvailable) {
                // Missing invoice args leave the address fields null, while a missing duns becomes
                // an empty string.
                corporateDropOffDelegate.onFormSubmitted(
                    DropOffFormListener.DropOffModel(
                        firstName = registrationFormArg.firstName,
                        lastName = registrationFormArg.lastName,
                        email = registrationFormArg.email,
                        companyName = registrationFormArg.organizationName,
                        duns = registrationFormArg.duns ?: "",
                        street = invoiceDeliveryArgs?.street,
                        postalCode = invoiceDeliveryArgs?.postalCode,
                        city = invoiceDeliveryArgs?.city
                    ),
                    dropOffEnabled = true
                )
            } else {
                when (paymentDevice) {
                    is PaymentDeviceSource.New -> {
                        val revampV2Variant = featureFlag.revampV2Variant
                        tracking.trackRegistrationCompleted(
                            registrationFlowVariantOf(
                                featureFlag.isSimplifiedRegistrationFlowEnabled
                            ),
                            confirmationExperimentVariant = (
                                featureFlag.configBehavior.enumFromStringField(
                                    CoreStringFields.BusinessProductPackageConfirmationExperimentVariant,
                                    BusinessProductPackageExperiment.ConfirmationStepVariant::class.java
                                )?.name ?: "Control"
                            ).confirmationExperimentVariantOf(),
                            dynamicCost = false,
                            reuseB2cPaymentMethod = featureFlag.isReuseB2CMethodOfPaymentEnabled,
                            productPackageExperiment = CorporateTracking.RevampV2ProductPackageExperimentVariant.fromValue(
                                revampV2Variant?.name
                            ),
                            from = navigationSource
                        )
                    }
                    is PaymentDeviceSource.Reuse -> {
                        // Without a payment method type no tracking is sent at all, only the error
                        // log.
                        paymentDevice.paymentMethodType?.let { type ->
                            val revampV2Variant = featureFlag.revampV2Variant
                            tracking.trackRegistrationCompleted(
                                registrationFlowVariantOf(featureFlag.isSimplifiedRegistrationFlowEnabled),
                                confirmationExperimentVariant = CorporateTracking.ConfirmationExperimentVariant.Control,
                                dynamicCost = true,
                                reuseB2cPaymentMethod = featureFlag.isReuseB2CMethodOfPaymentEnabled,
                                productPackageExperiment = CorporateTracking.RevampV2ProductPackageExperimentVariant.fromValue(
                                    revampV2Variant?.name
                                ),
                                from = navigationSource
                            )
                            paymentsTracking.recordPaymentMethodSwitch(
                                previousPaymentMethod = PaymentMethodName.UNKNOWN,
                                selectedPaymentMethod = PaymentMethodName.fromValue(type),
                                callingOrigin = "B2B_REGISTRATION"
                            )
                        } ?: errorRecorder.log(
                            message = "Payment method type is required for Reuse tracking"
                        )
                    }
                    else -> Unit
                }
            }
        }
        // The subscription overview source ends with UNKNOWN before any flag or account lookup,
        // even when tracking or drop-off ran above.
        return if (navigationSource == NavigationSource.SubscriptionOverview.value) {
            NavigationAfterMoPDestination.UNKNOWN
        } else if (featureFlag.isSimplifiedRegistrationFlowEnabled) {
            NavigationAfterMoPDestination.ORGANIZATION_DETAILS
        } else {
            // Prepaid users with an available device go to top-up; a missing user or an
            // unavailable device falls through to adding an employee.
            val parkingUser = AccountLookup.findByParkingUserId(clientId, accountRepository)
            if (parkingUser != null && parkingUser.isPrepaid() && paymentDevice.isAvailable) {
                NavigationAfterMoPDestination.TOP_UP
            } else {
                NavigationAfterMoPDestination.ADD_EMPLOYEE
            }
        }
    }
}
