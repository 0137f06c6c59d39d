/*
 * Callback run with a back stack entry. It marks the shared boolean ref as navigated, then asks
 * the registry to navigate to the stored destination with the saved arguments and an empty extra
 * list.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Ref
import androidx.navigation.NavBackStackEntry

class NavigationCallback3(
    private val navigated: Ref.BooleanRef,
    private val navigator: DestinationRegistry,
    private val destination: ComposeNavigatorDestination,
    private val args: Bundle?,
) : (NavBackStackEntry) -> Unit {
    override fun invoke(backStackEntry: NavBackStackEntry) {
        this@NavigationCallback3.navigated.element = true
        navigator.navigate(this@NavigationCallback3.destination, this@NavigationCallback3.args, backStackEntry, emptyList())
    }
}
