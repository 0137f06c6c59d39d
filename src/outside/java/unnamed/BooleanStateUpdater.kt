/*
 * Copies the flag from each ActionResult3 into a Compose boolean state, so readers of that state
 * see the latest result.
 */
package unnamed

import androidx.compose.runtime.MutableState

class BooleanStateUpdater(val state: MutableState<Boolean>) : Function1<ActionResult3, Unit> {

    override fun invoke(result: ActionResult3) {
        val flag = result.flag
        state.value = flag
    }
}
