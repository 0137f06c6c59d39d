/*
 * One snapshot state of keyboard modifiers, shared by all instances through the companion,
 * starting at PointerKeyboardModifiers(0).
 */
package unnamed

import androidx.compose.runtime.MutableState

class SharedStateHolder2 : UnsetLongSource {
    companion object {
        val sharedState: MutableState<PointerKeyboardModifiers> =
            androidx.compose.runtime.mutableStateOf(PointerKeyboardModifiers(0))
    }
}
