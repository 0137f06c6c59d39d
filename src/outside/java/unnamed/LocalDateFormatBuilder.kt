/*
 * Interface that funnels date parsers, submitted structures and padding into addFormatElement,
 * which implementers supply.
 */
package unnamed

import kotlinx.datetime.LocalDate
import kotlinx.datetime.format.Padding

interface LocalDateFormatBuilder : PaddingSink, DateFormatView.DateFieldView {

    override fun setDate(format: Parser<LocalDate>) {
        // Parsers that are not ActualFormatParser are skipped, adding nothing to the format.
        if (format is ActualFormatParser<LocalDate>) {
            addFormatElement(format.actualFormat)
        }
    }

    override fun submit(structure: FormatStructure<*>) {
        addFormatElement(structure)
    }

    override fun setPadding(padding: Padding) {
        addFormatElement(FormatStructure(PaddedUnsignedIntFormat(padding)))
    }

    fun addFormatElement(element: StateAndEventsProvider<in IntegerRangeHolder>)
}
