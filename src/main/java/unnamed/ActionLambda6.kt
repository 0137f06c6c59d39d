package unnamed

import androidx.compose.material.navigation.BottomSheetNavigator
import net.quarotro.android.carrepo.models.Car
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.MutableState

// Kind 0 pops the held back stack entry from the bottom sheet navigator;
// any other kind hands the car to the callback.
public class ActionLambda6(
    @JvmField public val kind: Int,
    @JvmField public val target: Any?,
    @JvmField public val argument: Any?,
) : Function0<Any> {

    /**
     * Always returns Unit; the Any return type only satisfies Function0.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val navigator = target as BottomSheetNavigator
                // Throws if the held entry is null; the false argument is passed to pop as given.
                navigator.popBackStack(((argument as MutableState<*>).value as NavBackStackEntry?)!!, false)
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Car) -> Unit).invoke(argument as Car)
                return Unit
            }
        }
    }
}
