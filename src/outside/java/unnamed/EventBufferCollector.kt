/*
 * Builds a flow collector that keeps interactions in a shared buffer and republishes a summary
 * bitmask after each one. Start events go to g, while end, removed and selected events pass their
 * start to k; the mask is then rebuilt from the first b entries of a and written into flagSink's
 * selectedIndex.
 */
package unnamed

import androidx.collection.MutableObjectList
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.foundation.interaction.Interaction

internal inline fun <T> eventBufferCollector(
    buffer: MutableObjectList<Interaction>,
    flagSink: SelectedIndexHolder,
) = FlowCollector<T> { value ->
    val event = value as Interaction
    val list = buffer
    when (event) {
        is PressInteractionStart, is FocusInteractionStart, is DurationMillis ->
            list.g(event)
        is PressInteractionEnd -> list.k(event.start)
        is FocusInteractionEnd -> list.k(event.start)
        is DurationRemoved -> list.k(event.start)
        is DurationSelected -> list.k(event.start)
    }
    // One bit per kind of event still in the buffer
    val content = list.a
    val size = list.b
    // Starts empty, so an empty buffer writes 0; a buffered press plus a focus gives 3.
    var flags = 0
    for (i in 0 until size) {
        when (content[i] as Interaction) {
            is PressInteractionStart -> flags = flags or 2
            is FocusInteractionStart -> flags = flags or 1
            is DurationMillis -> flags = flags or 4
            else -> {}
        }
    }
    (flagSink.selectedIndex as IntValueHolder).setIntValue(flags)
}
