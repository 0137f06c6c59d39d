package unnamed

import kotlinx.serialization.Serializable
import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController

/**
 * Route of the screen that picks the kind of payment method to add; the caller's result key
 * travels in its encoded string form.
 */
@Serializable
data class SelectMopTypeNode(
    val encodedResultKey: String,
    val paymentProfileId: String,
    val from: AddPaymentMethodsNavController.From,
)
