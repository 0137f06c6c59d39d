package unnamed

import androidx.activity.ComponentActivity
import com.braze.Braze
import kotlin.jvm.internal.Ref

// Runs one of two deferred calls on the target, selected by kind.
class ThunkDispatcher(val target: Any, val kind: Int)  : () -> Any? {

    /**
     * Any kind other than 0 takes the second branch. A target of the wrong type throws
     * ClassCastException.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> Braze.I0(target as Ref.ObjectRef<*>)
        else -> ComponentActivity.u(target as ComponentActivity)
    }
}
