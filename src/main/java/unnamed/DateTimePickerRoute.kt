/*
 * Holds one NavRouteImpl and adds no behavior of its own.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

public class DateTimePickerRoute(
    val dateTimePicker: NavRouteImpl
)
