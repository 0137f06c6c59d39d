/*
 * Singleton navigation route named parkingMandatoryNote, built once through createRouteDefaults.
 * Its first list holds the area-id argument and its second list holds the ongoing-parking-id and
 * expense-note arguments. Every NavRoute member forwards to navRoute, and equality holds only
 * against this object itself.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object ParkingMandatoryNoteEntrypoint : NavRoute {

    @JvmField
    val navRoute: NavRouteImpl = createRouteDefaults(
        "parkingMandatoryNote",
        listOf(AreaIdArgument.areaIdArg),
        listOf<NamedNavArgument>(OngoingParkingIdArgument.ongoingParkingIdArg, ExpenseNoteKeys.expenseNoteKey)
    )

    override val label: String
        get() = navRoute.label

    override val children: List<NamedNavArgument>
        get() = navRoute.children

    override fun render(block: ArgsBinder.() -> Unit): String = navRoute.render(block)

    override val contentDescription: String
        get() = navRoute.contentDescription

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ParkingMandatoryNoteEntrypoint
    }

    override fun hashCode(): Int = -1312447868

    override fun toString(): String = "Entrypoint"
}
