/*
 * Shows a slot layout on the theme's surface color, with a back icon at the start that calls
 * onBackClick.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun BackButton(onBackClick: () -> Unit) {
    val colors = ContentColorLocal.colors.current as ThemeColors
    LabeledSlotLayout.SlotLayout(
        startContentBlock = { BackNavigationIcon(onClick = onBackClick) },
        backgroundColor = colors.surface,
        content = BackButtonSlots.content,
    )
}
