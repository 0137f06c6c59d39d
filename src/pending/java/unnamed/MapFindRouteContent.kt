package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.map.find.MapFindActivity
import androidx.navigation.NavBackStackEntry

class MapFindRouteContent(val activity: MapFindActivity) :
        Function4<MH, NavBackStackEntry, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: MH, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The callback is remembered for as long as the activity instance stays the same
        val activityChanged = composer.changedInstance(activity)
        var callback = composer.rememberedValue()
        if (activityChanged || callback === Composer.Empty) {
            callback = ActivityAction(activity, 3)
            composer.updateRememberedValue(callback)
        }

        MapFindScreen(null, null, callback as () -> Unit, composer, 0)
    }
}
