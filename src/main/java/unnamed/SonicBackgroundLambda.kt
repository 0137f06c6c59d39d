/*
 * Function object whose captured value and argument are read by id. Id 0 captures a reference cell
 * around a Bundle and takes a key; other ids capture a Context, ignore the argument and return a
 * new SonicView with a black background.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import com.sylatix.sonic.widget.SonicBackground
import com.sylatix.sonic.widget.SonicView
import kotlin.jvm.internal.Ref

// id 0 tells whether a key is missing from the captured bundle; any other id creates a SonicView
class SonicBackgroundLambda(val captured: Any?, val id: Int) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val bundleRef = captured as Ref.ObjectRef<*>
                val key = p1 as String
                val bundle = bundleRef.element
                // An unset cell counts as missing, so key "x" with a null element gives true.
                return if (bundle != null)
                    !(bundle as Bundle).containsKey(key) else true
            }
            else -> {
                val baseContext = captured as Context
                // unwrap the captured context until an Activity is found
                var currentContext: Context = baseContext
                var activity: Activity? = null
                // Stops at the first Activity or at the first context that is not a
                // ContextWrapper.
                while (currentContext is ContextWrapper) {
                    if (currentContext is Activity) {
                        activity = currentContext
                        break
                    }
                    currentContext = currentContext.baseContext
                }

                // If the chain ends without an Activity, such as an application context, the
                // captured context is used unchanged.
                val safeContext = activity ?: baseContext

                return SonicView(safeContext).apply {
                    setBackground(SonicBackground.BLACK)
                }
            }
        }
    }
}
