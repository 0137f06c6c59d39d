/*
 * Adds one element to the class descriptor builder for each name and serializer in sealedInfo,
 * using the name and that serializer's descriptor, in map iteration order.
 */
package unnamed

class SerializerDescriptorBuilder(
    val sealedInfo: SealedClassInfo,
) : Function1<ClassSerialDescriptorBuilder, Unit> {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        for (entry in sealedInfo.serializersByName.entries) {
            val name = entry.key
            val serializer = entry.value
            val descriptor = serializer.descriptor
            ClassSerialDescriptorBuilder.b(builder, name, descriptor)
        }
    }
}
