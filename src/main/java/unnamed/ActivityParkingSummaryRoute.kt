/*
 * Describes the activity parking summary navigation destination as a singleton whose route is
 * built once from a name and two lists of ParkingArgs keys. Its label, children, render and
 * contentDescription all forward to that route.
 */
package unnamed

import androidx.navigation.NamedNavArgument
import net.quarotro.android.navigation.NavRouteImpl

public object ActivityParkingSummaryRoute : TextProvider2 {
    /**
     * The second list holds navigationSourceArg and orderParkingIdArg, kept apart from the four
     * keys in the first list.
     */
    val route: NavRouteImpl = createRouteDefaults(
        "activityParkingSummary",
        listOf(
            ParkingArgs.Keys.parkingIdArg,
            ParkingArgs.Keys.parkingUserIdArg,
            ParkingArgs.Keys.shouldNavigateToHomeArg,
            ParkingArgs.Keys.isChargingArg
        ),
        listOf(
            ParkingArgs.Keys.navigationSourceArg,
            ParkingArgs.Keys.orderParkingIdArg
        )
    )

    override val label: String
        get() = route.label

    override val children: List<NamedNavArgument>
        get() = route.children

    override fun render(block: ArgsBinder.() -> Unit): String = route.render(block)

    override val contentDescription: String
        get() = route.contentDescription

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActivityParkingSummaryRoute) {
            return false
        }
        return true
    }

    /**
     * A fixed value, consistent with equals, which treats every instance of this type as equal.
     */
    override fun hashCode(): Int = 1837960922

    /**
     * This text is not the route name "activityParkingSummary"; use label for navigation.
     */
    override fun toString(): String = "ActivityParkingSummary"
}
