/*
 * Default implementations that cast the receiver to FormatBuilders.Builder and append each
 * structure to its structureBuilder. An implementer that is not such a builder throws
 * ClassCastException.
 */
package unnamed

interface DateFormatElements : LocalDateFormatBuilder, FormatBuilderBase, DateFormatView.DateFieldFullView {

    override fun addFormatElement(structure: StateAndEventsProvider<IntegerRangeHolder>) {
        (this as FormatBuilders.Builder).structureBuilder.add(structure)
    }

    override fun addFieldStructure(structure: StateAndEventsProvider<TimeFieldSet>) {
        (this as FormatBuilders.Builder).structureBuilder.add(structure)
    }
}
