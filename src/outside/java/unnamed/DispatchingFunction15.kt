/*
 * One Function1 whose behaviour depends on kind. A kind of 0 tests whether a modifier element's
 * class name matches, and any other value sets a nav argument's type.
 */
package unnamed

import androidx.compose.ui.Modifier

class DispatchingFunction15(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                return (input as Modifier.Element)::class.java.name == "androidx.compose.animation.SizeAnimationModifierElement"
            }
            else -> {
                val navArgumentBuilder = input as NavArgumentBuilder2
                navArgumentBuilder.type = NavTypes.argumentType
                return Unit
            }
        }
    }
}
