package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentConfigurator4 : (NavArgumentBuilder) -> Unit {
    /**
     * Declares the argument as NavType.LongType (R8's NavType.e) and never nullable.
     */
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.LongType
        builder.nullable = false
    }
}
