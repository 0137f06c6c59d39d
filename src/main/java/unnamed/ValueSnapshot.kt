/*
 * Records a State's value when built; hasChanged is true when this State or any ancestor
 * snapshot's State now holds a different instance, compared by identity rather than equals.
 */
package unnamed

import androidx.compose.runtime.State

public class ValueSnapshot(
    public val state: State<Any?>,
    public val parent: ValueSnapshot?
) {
    public val initialValue: Any?

    init {
        this.initialValue = state.value
    }

    public fun hasChanged(): Boolean {
        val currentValue = state.value
        return (currentValue !== this.initialValue) || (parent?.hasChanged() ?: false)
    }
}
