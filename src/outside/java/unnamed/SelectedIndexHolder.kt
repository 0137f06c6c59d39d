/*
 * Pairs an options event source with a selected-index holder created with argument 0.
 */
package unnamed

class SelectedIndexHolder(val source: OptionsEventSource) {
    val selectedIndex: IntStateHolder = androidx.compose.runtime.p.a(0)
}
