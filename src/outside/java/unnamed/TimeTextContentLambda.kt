/*
 * Fills time text with the current value of a shared tick counter, followed by a span built from
 * the context.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.text.b.b_2
import kotlin.jvm.internal.Ref

internal class TimeTextContentLambda(private val tickRef: Ref.IntRef, private val context: Context) : Function1<b_2, Unit> {
    override fun invoke(timeText: b_2) {
        // The counter is read at each call, so its latest value is appended, not the value when
        // this object was made.
        timeText.appendCount(tickRef.element)
        timeText.appendSpan(ContextTextSpan(context, 2))
    }
}
