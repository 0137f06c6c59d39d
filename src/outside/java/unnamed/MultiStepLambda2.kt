/*
 * One function object with four unrelated jobs chosen by variant: 0 makes a navigation argument
 * nullable with a fixed type, 1 adds five named JSON element descriptors, 2 maps a price response
 * to an estimated-price state, and any other value configures semantics.
 */
package unnamed

import net.quarotro.android.epclient.web.data.PriceRepository
import retrofit2.Response
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class MultiStepLambda2(@JvmField val variant: Int) : Function1<Any?, Any?> {
  override fun invoke(
    value: Any?,
  ): Any? {
    when (variant) {
      0 -> {
        // Each cast throws ClassCastException if a variant receives the wrong value type.
        val argument = value as NavArgBuilder
        argument.setType(NavTypes.argType)
        argument.builder.isNullable = true
        return Unit
      }
      1 -> {
        val descriptor = value as DescriptorBuilder
        DescriptorBuilder.element(descriptor, "JsonPrimitive", DeferredDescriptor(JsonPrimitiveDescriptorProvider(1)))
        DescriptorBuilder.element(descriptor, "JsonNull", DeferredDescriptor(JsonNullDescriptorProvider(1)))
        DescriptorBuilder.element(descriptor, "JsonLiteral", DeferredDescriptor(JsonLiteralDescriptorProvider(1)))
        DescriptorBuilder.element(descriptor, "JsonObject", DeferredDescriptor(JsonObjectDescriptorProvider(2)))
        DescriptorBuilder.element(descriptor, "JsonArray", DeferredDescriptor(JsonArrayDescriptorProvider(1)))
        return Unit
      }
      2 -> return PriceRepository.toEstimatedPriceState(value as Response<*>)
      else -> {
        // Any variant other than 0, 1 or 2, negatives included, ends up here.
        val receiver = value as SemanticsPropertyReceiver
        SemanticsHelper.configure(receiver)
        return Unit
      }
    }
  }

}
