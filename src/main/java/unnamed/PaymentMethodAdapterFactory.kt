package unnamed

import net.quarotro.android.parkbyorderrepo.start.purchase.common.PaymentMethodDetails
import net.quarotro.android.parkbyorderrepo.start.purchase.common.PaymentType
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import androidx.compose.ui.text.VerbatimTtsAnnotation

/**
 * Mode 0 registers the polymorphic PaymentMethodDetails adapter on a Moshi builder and returns
 * the builder; any other mode wraps a string in a [VerbatimTtsAnnotation].
 */
class PaymentMethodAdapterFactory(@JvmField val mode: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (mode) {
        0 -> {
            val b = p as com.squareup.moshi.Moshi.Builder
            // The "type" JSON field selects the subtype, and each label comes from getJsonName.
            // Renaming one label breaks parsing of existing JSON.
            b.add(
                PolymorphicJsonAdapterFactory.of(PaymentMethodDetails::class.java, "type")
                    .withSubtype(PaymentMethodDetails.GooglePay::class.java, PaymentType.GOOGLE_PAY.jsonName)
                    .withSubtype(PaymentMethodDetails.PaymentProfile::class.java, PaymentType.PAYMENT_PROFILE.jsonName)
            )
            b
        }
        else -> VerbatimTtsAnnotation(p as String)
    }
}
