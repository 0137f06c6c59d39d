package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import net.quarotro.android.map.find.MapFindActivity
import androidx.navigation.NavBackStackEntry

class MapFindRouteContent(val activity: MapFindActivity) :
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The callback is remembered for as long as the activity instance stays the same
        val activityChanged = composer.changedInstance(activity)
        var callback = composer.rememberedValue()
        if (activityChanged || callback === Composer.Empty) {
            callback = ActivityAction(activity, 3)
            composer.updateRememberedValue(callback)
        }

        val onBack = callback as () -> Unit
        // The screen is a composable function, so it is called through a composable lambda that takes this composer
        // (the modifier and the view model take their defaults).
        val screen: @Composable () -> Unit = { MapFindScreen(onBack = onBack) }
        @Suppress("CAST_NEVER_SUCCEEDS")
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}
