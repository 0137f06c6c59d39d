/*
 * Function object that sets each passed navigation argument builder's type to
 * NavArgumentTypes.argumentType.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder

class NavArgumentConfigurer : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.setType(NavArgumentTypes.argumentType)
    }
}
