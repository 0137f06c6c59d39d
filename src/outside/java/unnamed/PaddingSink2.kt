/*
 * Time-field format setters that each wrap a directive in ActionWrapper3 and pass it to emit,
 * which implementers supply. clear emits a zero nanosecond fraction format, and setFormat forwards
 * the builder's actual format unwrapped.
 */
package unnamed

import kotlinx.datetime.format.Padding

interface PaddingSink2 : DateFormatView.TimeFieldView {

    fun emit(provider: StateAndEventsProvider<in MutableTimeFields>)

    override fun clear() {
        emit(ActionWrapper3(NanosecondFractionFormat(0)))
    }

    override fun setHourPadding2(padding: Padding) {
        emit(ActionWrapper3(HourDirective(padding)))
    }

    override fun setMinutePadding2(padding: Padding) {
        emit(ActionWrapper3(PaddedUnsignedIntDirective(padding)))
    }

    override fun setSecondPadding(padding: Padding) {
        emit(ActionWrapper3(SecondDirective(padding)))
    }

    override fun setFormat(format: FormatSpecBuilder) {
        if (format != null) {
            emit(format.actualFormat)
        }
    }
}
