/*
 * Sets up one navigation argument from the serializer's element at index. findNavType matches the
 * element descriptor against typeMap, the found type is passed to the argument, and two flags read
 * from the descriptor are copied into the argument's state. If no type matches, an
 * IllegalArgumentException is thrown. Its message is built from routeName, both descriptors and
 * the typeMap text.
 */
package unnamed

import kotlin.reflect.KType

public class SerializerNavArgumentInitializer(
   public val serializer: rt9<*>,
   public val index: Int,
   public val typeMap: Map<KType, t6c<*>>,
   public val routeName: String?
) : (w1c) -> Unit {
    public override operator fun invoke(navArgument: w1c) {
        val elementDescriptor: wxg = this.serializer.descriptor.g(this.index)
        val isElementNullable: Boolean = elementDescriptor.b()
        val type: t6c<Any?> = DecoderHelpersKt.findNavType(elementDescriptor, this.typeMap)
            ?: throw IllegalArgumentException(
                DecoderHelpersKt.unsupportedMessage(
                    this.routeName,
                    elementDescriptor.h(),
                    this.serializer.descriptor.h(),
                    this.typeMap.toString()
                )
            )
        navArgument.b(type)
        val argState: v1c.a = navArgument.a
        argState.b = isElementNullable
        // This flag is only ever set to true here and never cleared, so an earlier true value
        // survives.
        if (this.serializer.descriptor.i(this.index)) {
            argState.e = true
        }
    }
}
