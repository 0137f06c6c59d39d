/*
 * Descriptor-building block that declares a single element, "days", of Int type with no
 * annotations.
 */
package unnamed

class DaysSerialDescriptorBuilder : (ClassSerialDescriptorBuilder) -> Unit {
    public override fun invoke(scope: ClassSerialDescriptorBuilder) {
        scope
            .addElement(
                "days",
                IntSerializer.descriptor,
                emptyList()
            )
    }
}
