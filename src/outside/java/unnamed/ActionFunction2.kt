/*
 * A no-argument function whose mode picks the action: 0 calls target as a function, 1 checks a
 * window extensions method by reflection, and any other mode sets a bottom sheet state to HIDDEN.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.lang.reflect.Modifier
import net.quarotro.rally.components.RallyBottomSheetEvent

class ActionFunction2(val target: Any?, val mode: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                (target as () -> Any?).invoke()
                return Unit
            }
            1 -> {
                val provider = target as xbg
                // Failures in class loading or method lookup are thrown to the caller; the result
                // is true only if the getter is public and returns the class from provider.b().
                val extensionsClass = provider.c.a.loadClass("androidx.window.extensions.WindowExtensions")
                val method = extensionsClass.getMethod("getWindowLayoutComponent")
                val componentClass = provider.b()
                // The component getter must be public and return the expected component class
                return Modifier.isPublic(method.modifiers) && method.returnType == componentClass
            }
            else -> {
                (target as MutableState<RallyBottomSheetEvent>).value = RallyBottomSheetEvent.HIDDEN
                return Unit
            }
        }
    }
}
