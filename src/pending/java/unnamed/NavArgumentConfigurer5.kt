package unnamed

import androidx.navigation.NavType

public class NavArgumentConfigurer5 : Function1<NavArgumentBuilder2, Unit> {
    /**
     * Only the type is set to string; default value and nullability stay as the builder has them.
     */
    public override fun invoke(v: NavArgumentBuilder2) {
        val type = NavType.STRING
        v.setType(type)
    }
}
