/*
 * Defines a closed set of events for a corporate account flow: one data class carrying the inputs
 * of an account creation request, and three singleton objects with no data. Consumers can match on
 * the sealed type exhaustively with a when expression. Each singleton compares equal only to its
 * own type and reports a fixed hash and label, so events behave as stable values in collections
 * and logs.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel as InvoiceDeliveryArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel as RegistrationFormArgModel

sealed class CorporateAccountEvent2 {
    /**
     * The last two fields are nullable, so a request can be built with no invoice delivery
     * argument and no private billing account id.
     */
    data class CreateAccountRequestEvent(
        val registrationFormArg: RegistrationFormArgModel,
        val productPackageId: Long,
        val productPackageName: String,
        val navigationSource: String,
        val invoiceDeliveryArg: InvoiceDeliveryArgModel?,
        val privateBillingAccountId: Long?
    ) : CorporateAccountEvent2() {

        /**
         * Builds the label by hand instead of using the data-class default, so it starts with
         * OnCreateAccountRequest rather than the class name; null fields print as the text null.
         */
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("OnCreateAccountRequest(registrationFormArg=")
            sb.append(registrationFormArg)
            sb.append(", productPackageId=")
            sb.append(productPackageId)
            sb.append(", productPackageName=")
            sb.append(productPackageName)
            sb.append(", navigationSource=")
            sb.append(navigationSource)
            sb.append(", invoiceDeliveryArg=")
            sb.append(invoiceDeliveryArg)
            sb.append(", privateBillingAccountId=")
            sb.append(privateBillingAccountId)
            sb.append(")")
            return sb.toString()
        }
    }

    object DismissFlowEvent : CorporateAccountEvent2() {
        /**
         * Returns true for the same reference or any other DismissFlowEvent instance, so equality
         * rests on type alone.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DismissFlowEvent) {
                return false
            }
            return true
        }

        /**
         * A fixed value keeps the hash consistent with equals, which treats every instance as
         * equal.
         */
        override fun hashCode(): Int {
            return -1462912074
        }

        override fun toString(): String {
            return "OnDismissFlow"
        }
    }

    object NoneEvent : CorporateAccountEvent2() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NoneEvent) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return -1845909925
        }

        override fun toString(): String {
            return "None"
        }
    }

    object VariantAEvent : CorporateAccountEvent2() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is VariantAEvent) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return -1736205722
        }

        override fun toString(): String {
            return "OnCorporateAccountVariantA"
        }
    }
}
