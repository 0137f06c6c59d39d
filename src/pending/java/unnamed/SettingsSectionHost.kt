package unnamed

import androidx.compose.runtime.Composable

/**
 * Hooks a settings section uses to show a message and draw a toggle row.
 */
interface SettingsSectionHost {

    fun showMessage(
        navigator: TypedNavigator,
        resultKey: PersistableResultKey,
        title: String,
        message: String?
    )

    @Composable
    fun ToggleRow(
        title: String,
        onToggle: (Boolean) -> Unit
    )
}
