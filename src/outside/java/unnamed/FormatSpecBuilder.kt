/*
 * A format that starts each parse from FormatDefaults.emptyIntermediate, converts the filled
 * intermediate with toResult, and exposes the held format. Its nested builder forwards each added
 * structure to the chain it wraps.
 */
package unnamed

class FormatSpecBuilder(
    val actualFormat: FormatHolder<LegacySchemaProvider>,
) :
    BaseFormat<Formats, LegacySchemaProvider, Any, PartialValue<Formats, Any>>() {
    override fun finish(intermediate: PartialValue<Formats, Any>): Any =
        intermediate.toResult()

    override fun defaultValue(): PartialValue<Formats, Any> = FormatDefaults.emptyIntermediate


    override fun formatHolder(): FormatHolder<LegacySchemaProvider> = actualFormat

    class FormatBuilderImpl(
        val actualBuilder: FormatChain<LegacySchemaProvider>,
    ) : FormatsBuilder,
        FieldFormatBuilder {
        override fun addStructure(structure: StateAndEventsProvider<LegacySchemaProvider>) {
            actualBuilder.addFormat(structure)
        }

        override val formatList: FormatChain<LegacySchemaProvider>
            get() = actualBuilder

        /**
         * Returns a new builder on a fresh empty chain, not this instance.
         */
        override fun self(): FormatsBuilder = FormatBuilderImpl(FormatChain())
    }


}
