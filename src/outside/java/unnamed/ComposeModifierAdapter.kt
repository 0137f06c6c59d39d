/*
 * Declares hooks that turn a modifier into start and end variants, with a default factory that
 * ignores its three arguments and returns the empty Modifier.
 */
package unnamed

interface ComposeModifierAdapter {

    fun createDefault(
        layoutParams: Offset2?, insetsController: Offset2?, navigation: Offset2?
    ): androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.Companion

    fun applyStart(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier

    fun applyEnd(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier
}
