/*
 * Closed set of navigation events a corporate flow can emit: two singletons for no action and for
 * dismissal, and two classes that carry the arguments for the add-payment-method screen and for
 * the next screen. Both classes have hand-written equals and hashCode over every constructor
 * field, so two events with the same arguments are equal and hash alike in state comparisons or
 * collections. Each toString form drops the Event suffix, as the singletons' forms do.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel as InvoiceDeliveryArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel as RegistrationFormArgModel

sealed interface CorporateNavigationEvent2 {
    data object NoneEvent: CorporateNavigationEvent2 {
        override fun toString(): String = "None"
    }

    data object OnDismissEvent: CorporateNavigationEvent2 {
        override fun toString(): String = "OnDismiss"
    }

    /**
     * All fields are read-only and equality covers all five, with a null invoice-delivery argument
     * matching only another null.
     */
    class OnNavigateToAddPaymentMethodEvent(
        val resultKey: ResultKey,
        val registrationFormArg: RegistrationFormArgModel,
        val invoiceDeliveryArg: InvoiceDeliveryArgModel?,
        val parkingUserId: Long,
        val navigationSource: String
    ): CorporateNavigationEvent2 {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNavigateToAddPaymentMethodEvent) return false
            return resultKey == other.resultKey &&
                registrationFormArg == other.registrationFormArg &&
                invoiceDeliveryArg == other.invoiceDeliveryArg &&
                parkingUserId == other.parkingUserId &&
                navigationSource == other.navigationSource
        }

        override fun hashCode(): Int {
            // Folds the fields in equals order with multiplier 31, and a null invoice-delivery
            // argument contributes 0.
            var result = resultKey.hashCode()
            result = 31 * result + registrationFormArg.hashCode()
            result = 31 * result + (invoiceDeliveryArg?.hashCode() ?: 0)
            result = 31 * result + parkingUserId.hashCode()
            result = 31 * result + navigationSource.hashCode()
            // the payment profile id is always null and adds 0
            return 31 * result
        }

        /**
         * The paymentProfileId part is fixed text and is not read from any field.
         */
        override fun toString(): String =
            "OnNavigateToAddPaymentMethod(resultKey=$resultKey, registrationFormArg=$registrationFormArg, " +
                "invoiceDeliveryArg=$invoiceDeliveryArg, parkingUserId=$parkingUserId, " +
                "navigationSource=$navigationSource, paymentProfileId=null)"
    }

    class OnNavigateToNextScreenEvent(
        val parkingUserId: Long,
        val paymentMethodType: String?,
        val navigationSource: String,
        val invoiceDeliveryArg: InvoiceDeliveryArgModel?,
        val registrationFormArg: RegistrationFormArgModel
    ): CorporateNavigationEvent2 {

        /**
         * Compares the nullable payment method type first, then the rest, and returns false at the
         * first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNavigateToNextScreenEvent) return false
            if (paymentMethodType != other.paymentMethodType) return false
            if (parkingUserId != other.parkingUserId) return false
            if (navigationSource != other.navigationSource) return false
            if (registrationFormArg != other.registrationFormArg) return false
            if (invoiceDeliveryArg != other.invoiceDeliveryArg) return false
            return true
        }

        override fun hashCode(): Int {
            // Starts from the payment method type, or 0 when it is null, and follows the same
            // field order as equals rather than the constructor order.
            var result = paymentMethodType?.hashCode() ?: 0
            result = 31 * result + parkingUserId.hashCode()
            result = 31 * result + navigationSource.hashCode()
            result = 31 * result + registrationFormArg.hashCode()
            result = 31 * result + (invoiceDeliveryArg?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "OnNavigateToNextScreen(paymentMethodType=$paymentMethodType, parkingUserId=$parkingUserId, " +
                "navigationSource=$navigationSource, registrationFormArg=$registrationFormArg, " +
                "invoiceDeliveryArg=$invoiceDeliveryArg)"
    }
}
