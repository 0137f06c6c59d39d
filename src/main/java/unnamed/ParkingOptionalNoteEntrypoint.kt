/*
 * Navigation route object for the optional parking note screen, built from a required ongoing
 * parking id and area id plus an optional expense note. Its NavRoute members all forward to the
 * route built by createRouteDefaults.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object ParkingOptionalNoteEntrypoint : NavRoute {
    val route: NavRouteImpl = createRouteDefaults(
            route = "parkingOptionalNote",
            mandatoryArgs = listOf(
                    OngoingParkingIdArgument.ongoingParkingIdArg,
                    AreaIdArgument.areaIdArg,
            ),
            optionalArgs = listOf(
                    ExpenseNoteKeys.expenseNoteKey,
            ),
    )

    override val contentDescription: String
        get() = this.route.contentDescription

    override val children: List<NamedNavArgument>
        get() = this.route.children

    override val label: String
        get() = this.route.label

    override fun render(block: (ArgsBinder) -> Unit): String {
        return this.route.render(block)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ParkingOptionalNoteEntrypoint) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // All references denote the one object, so equals is true for any
        // ParkingOptionalNoteEntrypoint and the hash is a fixed constant.
        return 992340320
    }

    override fun toString(): String {
        return "Entrypoint"
    }
}
