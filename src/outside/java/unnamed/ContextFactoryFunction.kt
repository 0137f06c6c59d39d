/*
 * One function class with two behaviours chosen by kind. Kind 0 configures the date-field format
 * builder passed in and returns Unit. Any other kind wraps an Android Context in a ContextDisplay.
 */
package unnamed

import android.content.Context

class ContextFactoryFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // An argument of the wrong type for the kind fails here with ClassCastException.
                // The later steps then run in order on this same builder.
                val builder = p1 as DateFormatView.DateFieldFullView
                builder.appendParser(SharedLazyHolders.lazyFactory.value as Parser)
                FormatAlternatives.withAlternatives(
                    builder,
                    arrayOf<Function1<*, *>>(MultiCaseFunction(1)),
                    ParserOption(0)
                )
                builder.appendFormatSpec(Defaults4.DEFAULT_LAZY.value as FormatSpecBuilder)
                Unit
            }
            else -> {
                val context = p1 as Context
                ContextDisplay(context)
            }
        }
    }
}
