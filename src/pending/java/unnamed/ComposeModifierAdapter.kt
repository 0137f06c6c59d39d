package unnamed

interface ComposeModifierAdapter {

    /**
     * By default returns the empty modifier and ignores all three offsets.
     */
    fun createDefault(
        layoutParams: Offset2?, insetsController: Offset2?, navigation: Offset2?
    ): androidx.compose.ui.d = androidx.compose.ui.d.a.a

    fun applyStart(modifier: androidx.compose.ui.d): androidx.compose.ui.d

    fun applyEnd(modifier: androidx.compose.ui.d): androidx.compose.ui.d
}
