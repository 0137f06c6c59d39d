package unnamed

import kotlin.jvm.functions.Function1
import androidx.navigation.NavType

/**
 * Sets the argument type to NavType.k and makes it non-nullable.
 */
class NavArgumentConfigAction : Function1<NavArgumentSpec, Unit> {
    override fun invoke(p: NavArgumentSpec) {
        p.setType(NavType.k)
        p.state.isNullable = false
    }
}
