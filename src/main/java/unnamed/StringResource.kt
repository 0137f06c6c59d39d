/*
 * Reads strings from the Resources held in LocalResources, so each call uses the current
 * composition's resources. It also maps an integer type to a tracking event name that has no
 * properties.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources

/**
 * The count only picks the plural form; to show the number, pass it again in formatArgs.
 */
@Composable
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    LocalResources.current.getQuantityString(id, count, *formatArgs)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String =
    LocalResources.current.getString(id, *formatArgs)

@Composable
fun stringResource(id: Int): String =
    LocalResources.current.getString(id)

/**
 * Tracking events, chosen by [type].
 */
class OngoingParkingEvents(@JvmField val type: Int) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> =
        when (type) {
            // Both branches return an empty map, so no event carries properties.
            1 -> emptyMap()
            else -> emptyMap()
        }

    // Only type 1 names the add-parking tap; any other value, including 0 or a negative number,
    // falls to the switch-accounts banner event.
    override val name: String
        get() = when (type) {
            1 -> "ongoing-parking-screen-add-parking-button-tapped"
            else -> "purchase-confirmation-screen-max-ongoing-parkings-banner-switch-accounts-tapped"
        }
}
