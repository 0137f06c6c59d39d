package unnamed

import androidx.compose.ui.Modifier

/**
 * With condition false the modifier chain is returned unchanged, so the sink is ignored.
 */
fun Modifier.applyConditional(condition: Boolean = true, sink: EventSink3? = null): Modifier {

    return then(if (condition) FocusableElement(sink) else Modifier)
}
