/*
 * Two handlers chosen by variant: 0 runs an optional callback on a keyboard action, and any other
 * variant passes the event's name to LoginPresenter.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope

class ClickActionLambda(
    private val captured: Any?,
    private val variant: Int
) : Function1<Any?, Unit> {

    override fun invoke(event: Any?) {
        when (variant) {
            0 -> {
                val onClick = captured as Function0<Unit>?
                event as KeyboardActionScope
                // A null callback makes the action do nothing.
                if (onClick != null) {
                    onClick.invoke()
                }
            }
            else -> {
                val presenter = captured as LoginPresenter
                val actionValue = (event as AnalyticsEvent3).name
                presenter.onEventName(actionValue.toString())
            }
        }
    }
}
