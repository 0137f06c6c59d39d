/*
 * Navigation argument setup that sets the argument's type to string when invoked on its builder.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

public class NavArgumentConfigurer5 : Function1<NavArgumentBuilder, Unit> {
    public override fun invoke(v: NavArgumentBuilder) {
        val type = NavType.StringType
        v.type = type
    }
}
