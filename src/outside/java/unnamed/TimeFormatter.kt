/*
 * Configures the receiver's time format: zero padding for seconds and hours, a ':' literal, then
 * alternative parsing with formats 0 and 1.
 */
package unnamed

import kotlinx.datetime.format.Padding

class TimeFormatter : Function1<TimeFieldView, Unit> {
    override fun invoke(receiver: TimeFieldView) {
        val padding = Padding.ZERO
        receiver.setSecondPadding(padding)
        FormatLiterals.appendChar(receiver, ':')
        receiver.setHourPadding(padding)
        FormatLiterals.alternativeParsing(receiver, arrayOf(AlternativeTimeFormat(0)), PrimaryTimeFormat(1))
    }
}
