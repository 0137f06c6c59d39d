/*
 * One function object whose kind value picks one of three jobs. target and value are cast to the
 * types that job expects, so a mismatched pair throws ClassCastException. Kind 0 configures a
 * navigation argument, kind 1 adds a composable destination to a navigation graph, and both return
 * Unit. Any other kind returns the shape for an amount option at a given index.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl.ExpenseManagementFlowDestination
import net.quarotro.android.map.find.MapFindActivity
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType

class ConfigLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val defaultValue = target as String
                val builder = value as NavArgumentBuilder
                MapFindActivity.initFlag
                builder.type = NavType.StringType
                // With the type set to StringType, target becomes the argument's default string.
                builder.defaultValue = defaultValue
                return Unit
            }
            1 -> {
                val timer = target as ParkingTimer
                val builder = value as NavGraphBuilder
                val route: NavRouteImpl = timer.snapshot().route
                val destination = ExpenseManagementFlowDestination(timer)
                // Registers the destination under the route taken from the timer's snapshot,
                // passing the destination wrapped as a composable lambda.
                NavGraphBuilderExtensions.composable(
                    builder, route, null, null, null, null, null,
                    composableLambdaInstance(-1820162258, true, destination), 62
                )
                return Unit
            }
            else -> {
                val options = target as AmountOptions
                val index = value as Int
                // First item is rounded on its start side, last item on its end side.
                if (index == 0) {
                    return RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
                }
                // With three amounts, index 0 is rounded on its start side, index 2 on its end
                // side and index 1 is a rectangle. With a single amount, index 0 meets the first
                // check and gets only start-side rounding.
                if (index == options.amounts.size - 1) {
                    return RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                }
                return RectangleShape
            }
        }
    }
}
