package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

class ScreenEvent2(
    val kind: Int
) : ConfigSection {

    /**
     * Both branches give an empty map, so no kind sends any properties.
     */
    override fun properties(): Map<String, AnalyticsParam> = when (kind) {
        1 -> emptyMap()
        else -> emptyMap()
    }

    /**
     * Kind 1 gives the summary-button name; every other kind, including 0 and negative values,
     * gives the vehicle-banner name.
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
            // Reading the configuration makes this composable recompose when the configuration
            // changes, so the strings are fetched again.
            LocalConfiguration.current
            val resources = LocalContext.current.resources

            return when (index) {
                0 -> resources.getString(MaterialStrings.navigation_menu)
                1 -> resources.getString(MaterialStrings.close_drawer)
                2 -> resources.getString(MaterialStrings.close_sheet)
                3 -> resources.getString(MaterialStrings.default_error_message)
                4 -> resources.getString(MaterialStrings.dropdown_menu)
                5 -> resources.getString(MaterialStrings.range_start)
                6 -> resources.getString(MaterialStrings.range_end)
                7 -> resources.getString(SnackbarStrings.mc2_snackbar_pane_title)
                else -> ""
            }
        }
    }

}
