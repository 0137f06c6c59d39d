/*
 * Callback whose action is chosen by index, using two captured values and one argument. Index 0
 * writes two strings into a RouteBuilder as the first and second route arguments. Index 1 sends a
 * ValueChosen event carrying the Long argument, then calls the done callback. Any other index
 * submits the state's text, but only when that text is non-empty.
 */
package unnamed

import androidx.compose.runtime.MutableState

class MultiActionCallback(
        val index: Int,
        val first: Any?,
        val second: Any?) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                val firstValue = first as String
                val secondValue = second as String
                val builder = arg as RouteBuilder
                builder.putArgument(RouteDefinition.Keys.firstArgument, firstValue)
                builder.putArgument(RouteDefinition.Keys.secondArgument, secondValue)
            }
            1 -> {
                val sink: EventSink = first as SelectionHandler
                val onDone = second as Function0<*>
                val value = arg as Long
                sink.onEvent(SelectionEvent.ValueChosen(value))
                onDone.invoke()
            }
            else -> {
                val onSubmit = first as (String) -> Any?
                val text: ReadableValue<*> = second as MutableState<*>
                val scope = arg as KeyboardScope
                if ((text.value as String).length > 0) {
                    onSubmit(text.value as String)
                }
            }
        }
    }
}
