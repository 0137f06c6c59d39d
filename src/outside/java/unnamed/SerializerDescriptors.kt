package unnamed

/**
 * Describes a triple: it adds elements "first", "second" and "third" in that order, each with the
 * matching serializer's descriptor, giving indices 0, 1 and 2.
 */
class SerializerDescriptors(val serializers: TripleKSerializer<*, *, *>) :
    Function1<SerialDescriptorBuilder, Unit>
{
    override fun invoke(builder: SerialDescriptorBuilder)
    {
        SerialDescriptorBuilder.addElement(builder, "first", serializers.firstSerializer.descriptor)
        SerialDescriptorBuilder.addElement(builder, "second", serializers.secondSerializer.descriptor)
        SerialDescriptorBuilder.addElement(builder, "third", serializers.thirdSerializer.descriptor)
    }
}
