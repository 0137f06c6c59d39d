/*
 * Navigation argument callback that sets the argument's type to NavType.valueType.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import kotlin.jvm.functions.Function1
import androidx.navigation.NavType

class NavArgumentBuilder2 : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(strVal: NavArgumentBuilder) {
        strVal.type = NavType.valueType
    }
}
