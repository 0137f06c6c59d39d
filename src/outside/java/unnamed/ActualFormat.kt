/*
 * Format over IntegerRangeHolder that narrows the supplied holder to an invariant type, takes its
 * default holder from SharedLazyHolders and turns an intermediate value into a result by building
 * it as a PartialValue. FormatBuilder collects format elements by appending them to its
 * FormatChain.
 */
package unnamed

internal class ActualFormat(actualFormat: FormatHolder<in IntegerRangeHolder>) : AbstractFormat() {
    @Suppress("UNCHECKED_CAST")
    override val holder: FormatHolder<IntegerRangeHolder> = actualFormat as FormatHolder<IntegerRangeHolder>

    override val defaultHolder: ValueResolver<IntegerRangeHolder>
        get() = SharedLazyHolders.defaultHolder

    override fun resolve(intermediate: ValueResolver<IntegerRangeHolder>): Any? {
        // Any intermediate that is not a PartialValue throws ClassCastException.
        return (intermediate as PartialValue).build()
    }

    class FormatBuilder(override val formatList: FormatChain<IntegerRangeHolder>) : FormatsBuilder<IntegerRangeHolder, AbstractFormat>,
        LocalDateFormatBuilder<IntegerRangeHolder> {
        /**
         * Returns a builder over a new empty FormatChain, not one sharing this builder's list.
         */
        override fun self(): FormatsBuilder<IntegerRangeHolder, AbstractFormat> = FormatBuilder(FormatChain())

        override fun addFormatElement(structure: StateAndEventsProvider<in IntegerRangeHolder>) {
            formatList.addFormat(structure)
        }
    }
}
