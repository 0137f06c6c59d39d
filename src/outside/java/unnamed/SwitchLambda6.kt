/*
 * Runs one of three bodies chosen by kind: 0 only type-checks its argument, 1 registers a
 * polymorphic payment-method adapter on a Moshi builder and returns the builder, and any other
 * value passes a semantics property and true to a gxg receiver.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import net.quarotro.android.parkbyorderrepo.start.purchase.common.PaymentMethodDetails
import net.quarotro.android.parkbyorderrepo.start.purchase.common.PaymentType

/**
 * Several lambdas merged into one class; [kind] selects the body that runs.
 */
class SwitchLambda6(private val kind: Int) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                // The cast throws ClassCastException for any other argument type before Unit is
                // returned.
                value as IgnoredArgument
                Unit
            }
            1 -> {
                val builder = value as Moshi.Builder
                // Moshi picks the subclass from the JSON "type" field, matching GooglePay and
                // PaymentProfile by their PaymentType values.
                builder.add(
                    PolymorphicJsonAdapterFactory.of(PaymentMethodDetails::class.java, "type")
                        .withSubtype(PaymentMethodDetails.GooglePay::class.java, PaymentType.GOOGLE_PAY.value)
                        .withSubtype(PaymentMethodDetails.PaymentProfile::class.java, PaymentType.PAYMENT_PROFILE.value),
                )
                builder
            }
            else -> {
                val receiver = value as gxg
                receiver.c(SemanticsProperties.l, true)
                Unit
            }
        }
    }
}
