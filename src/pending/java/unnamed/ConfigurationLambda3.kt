package unnamed

import kotlinx.datetime.format.Padding

class ConfigurationLambda3(val mode: Int): Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(mode) {
            0 -> {
                // Builds a year-month-day format with a zero-padded day.
                val builder = p1 as DateFormat.Builder
                DateFormat.Defaults.year(builder)
                DateFormatChars.char(builder, '-')
                DateFormat.Defaults.monthNumber(builder)
                DateFormatChars.char(builder, '-')
                builder.dayOfMonth(Padding.ZERO)
            }

            1 -> {
                val argument = p1 as NavArgumentSpec
                argument.setType(NavTypes.stringType)
                // Mode 1 makes a nullable string argument, and any other mode makes a non-null
                // one.
                argument.builder.nullable = true
            }

            else -> {
                val argument = p1 as NavArgumentSpec
                argument.setType(NavTypes.stringType)
            }
        }
    }
}
