/*
 * Passes the stored integer and the text scope on to TimeTextFormatting.appendTime.
 */
package unnamed

class TimeTextLambda2(private val value: Int) : Function1<androidx.compose.ui.text.b.b_2, Unit> {
    override fun invoke(scope: androidx.compose.ui.text.b.b_2) {
        TimeTextFormatting.appendTime(scope, value)
    }
}
