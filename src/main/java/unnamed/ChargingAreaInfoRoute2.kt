/*
 * Defines the "chargingAreaInfoScreen" navigation route. Every NavRoute member forwards to a
 * single NavRouteImpl, built once by createRouteDefaults from the charging flow's from-key list
 * and highlight-message-key list.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object ChargingAreaInfoRoute2 : NavRoute {
    /**
     * Built once when the object is initialised. The members below only read from it.
     */
    val navRoute: NavRouteImpl = createRouteDefaults(
        "chargingAreaInfoScreen",
        listOf(ChargingFlowArgs.keys.fromArgKey),
        listOf(ChargingFlowArgs.keys.highlightMessageKey)
    )

    override val label: String get() = navRoute.label

    override val children: List<NamedNavArgument> get() = navRoute.children

    override fun render(block: (ArgsBinder) -> Unit): String = navRoute.render(block)

    override val contentDescription: String get() = navRoute.contentDescription
}
