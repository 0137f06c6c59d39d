/*
 * Modifier element carrying an IndexedLambda into a CustomDrawNode: create seeds a fresh node, and
 * update reassigns the state on the existing one.
 */
package unnamed

import androidx.compose.ui.Modifier

public class ParkingSelectionModifier(val state: IndexedLambda) : SingleNodeElement() {

    override fun create(): Modifier.Node = CustomDrawNode(0).apply {
        this.state = this@ParkingSelectionModifier.state
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ParkingSelectionModifier) return false

        // Equality is by identity of state, so a distinct IndexedLambda instance always yields an
        // unequal element.
        if (state !== other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        return result
    }


    override fun update(node: Modifier.Node) {
        (node as CustomDrawNode).apply {
            this.state = this@ParkingSelectionModifier.state
            requireLayoutNode(this).V()
        }
    }
}
