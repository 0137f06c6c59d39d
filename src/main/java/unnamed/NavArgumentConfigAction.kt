package unnamed

import androidx.navigation.NavArgumentBuilder
import kotlin.jvm.functions.Function1
import androidx.navigation.NavType

/**
 * Sets the argument type to NavType.BoolType (R8's NavType.k) and makes it non-nullable.
 */
class NavArgumentConfigAction : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(p: NavArgumentBuilder) {
        p.type = NavType.BoolType
        p.nullable = false
    }
}
