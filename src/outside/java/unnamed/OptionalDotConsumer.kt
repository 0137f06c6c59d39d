/*
 * Appends '.' to the given TimeFieldView, then calls its clear().
 */
package unnamed

class OptionalDotConsumer : (DateFormatView.TimeFieldView) -> Unit {
    override fun invoke(t: DateFormatView.TimeFieldView) {
        t.appendChar('.')
        t.clear()
    }
}
