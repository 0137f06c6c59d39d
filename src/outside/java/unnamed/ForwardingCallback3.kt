package unnamed

import androidx.compose.runtime.MutableState

// Kind 0 forwards an adjusted time to the handler; any other kind stores the updated text.
class ForwardingCallback3(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Unit> {

    /**
     * The casts are unchecked at construction, so a target or value of the wrong type for the kind
     * fails here with a ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> (this.target as RouteEventHandler).onRouteEvent(value as EndTimeAdjustment)
            else -> (this.target as MutableState<String>).value = value as String
        }
    }
}
