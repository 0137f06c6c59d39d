package unnamed

import androidx.compose.runtime.Composable

/**
 * Button label slot that shows the settings string in the theme's button-label typography.
 */
val SettingsTextButtonLabel: @Composable TextButtonScope.() -> Unit = {
    Text(
        label = stringRes(ColorRole.settings),
        style = LocalAppTypography.current.buttonLabel,
    )
}
