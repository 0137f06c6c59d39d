/*
 * Kind picks one of two roles: passing a deep-link Uri to the fragment's handler along with its
 * helper, or filling a descriptor builder for a polymorphic serializer.
 */
package unnamed

import android.net.Uri
import net.quarotro.android.mvvm.multifactorverification.contanier.MfvContainerFragment

class UriOrSerialLambda(
    val owner: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner as MfvContainerFragment
                val uri = p1 as Uri
                fragment.handleDeeplink(fragment.deeplinkHelper, uri)
                return Unit
            }

            else -> {
                val serializer = owner as PolymorphicClassSerializer<*>
                val builder = p1 as DescriptorBuilder
                BuiltinSerializers.stringSerializer(String.Companion)
                // Two elements are declared in order: a string "type", then a contextual "value"
                // named after the base class, e.g. Polymorphic<Shape> for a base class Shape.
                DescriptorBuilder.element(builder, "type", StringValueSerializer.descriptor)
                DescriptorBuilder.element(
                    builder,
                    "value",
                    DescriptorFactory.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKindSet.Contextual,
                    ),
                )
                // The serializer's annotations are copied onto the builder last.
                builder.annotations = serializer.annotations
                return Unit
            }
        }
    }
}
