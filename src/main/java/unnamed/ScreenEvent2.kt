/*
 * An analytics config section whose kind value picks its event name. Its properties are empty for
 * every kind. The companion exposes a composable that turns a small index into a localized string
 * from the current context's resources.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

class ScreenEvent2(
    val kind: Int
) : ConfigSection {

    /**
     * Both branches return an empty map, so no kind carries parameters.
     */
    override fun properties(): Map<String, AnalyticsParam> = when (kind) {
        1 -> emptyMap()
        else -> emptyMap()
    }

    /**
     * Only kind 1 selects the first name; 0, 2 or any other value falls to the second.
     */
    override val name: String
        get() = when (kind) {
            1 -> "ongoing-parking-screen-summary-button-tapped"
            else -> "purchase-confirmation-screen-vehicle-already-used-banner-switch-vechicles-tapped"
        }

    companion object {

        // Maps a string index (0..7) to its localized text; unknown indexes give an empty string.
        @JvmStatic
        @Composable
        fun getSnackbarString(index: Int): String {
            // Reading the configuration local makes this composable recompose when the
            // configuration changes, such as a locale switch, so the strings are looked up again.
            LocalConfiguration.current
            val resources = LocalContext.current.resources

            return when (index) {
                0 -> resources.getString(androidx.compose.ui.R.string.navigation_menu)
                1 -> resources.getString(androidx.compose.ui.R.string.close_drawer)
                2 -> resources.getString(androidx.compose.ui.R.string.close_sheet)
                3 -> resources.getString(androidx.compose.ui.R.string.default_error_message)
                4 -> resources.getString(androidx.compose.ui.R.string.dropdown_menu)
                5 -> resources.getString(androidx.compose.ui.R.string.range_start)
                6 -> resources.getString(androidx.compose.ui.R.string.range_end)
                // Unlike indexes 0 to 6, index 7 reads from SnackbarResources instead of the
                // Compose UI string table.
                7 -> resources.getString(SnackbarResources.mc2_snackbar_pane_title)
                else -> ""
            }
        }
    }

}
