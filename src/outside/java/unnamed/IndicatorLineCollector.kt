/*
 * Collects interactions into a shared list: c68 adds an entry and d68 removes its a field. It
 * flips node.u and calls node.k2 only when the list switches between empty and non-empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.material3.IndicatorLineNode

class IndicatorLineCollector<T>(
    @JvmField val activeInteractions: ArrayList<xm9>,
    @JvmField val node: IndicatorLineNode,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not an xm9 throws ClassCastException here.
        val interaction = value as xm9
        when (interaction) {
            is c68 -> activeInteractions.add(interaction)
            is d68 -> activeInteractions.remove(interaction.a)
        }

        // Two c68 entries followed by one d68 leave the list non-empty, so nothing changes and k2
        // is not called again.
        if (!activeInteractions.isEmpty()) {
            if (!node.u) {
                node.u = true
                node.k2()
            }
        } else if (node.u) {
            node.u = false
            node.k2()
        }
    }
}
