/*
 * Builds kotlinx-datetime YearMonth values from parsed intermediate fields. A nested builder
 * appends format elements to a chain.
 */
package unnamed

import kotlinx.datetime.YearMonth

public class YearMonthSerializer(actualFormat: FormatHolder<YearMonthFields>) : BaseDateTimeFormat() {
        override val format: FormatHolder<YearMonthFields> = actualFormat

        override fun getKind(): IntermediateValue = DateTimeInputs.emptyValue

        /**
         * Each field is checked with requireField before the Int conversions build the YearMonth,
         * year first and then month.
         */
        override fun deserialize(intermediate: IntermediateValue): Any {
            val input = intermediate as YearMonthInput
            val year = input.year
            DateTimeInputs.requireField(year, "year")
            val month = input.monthNumber
            DateTimeInputs.requireField(month, "monthNumber")
            return YearMonth(year.toInt(), month.toInt())
        }

        public class YearMonthBuilder(override val actualBuilder: FormatChain<YearMonthFields>) : FormatsBuilder, PaddingSink {
            override fun addFormat(structure: FormatElement) {
                actualBuilder.addFormat(structure)
            }
            /**
             * Each new builder starts from its own empty FormatChain, so formats added to one
             * builder do not reach another.
             */
            override fun newBuilder(): FormatsBuilder = YearMonthBuilder(FormatChain())
        }
    }
