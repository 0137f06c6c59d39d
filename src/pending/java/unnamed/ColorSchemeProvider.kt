package unnamed

object ColorSchemeProvider : (androidx.compose.runtime.a, Int) -> SideLimitedInsets {
    override fun invoke(composer: androidx.compose.runtime.a, changed: Int): SideLimitedInsets {
        composer.O(-511854661)
        val systemBars = SystemInsetsHolder.Companion.current(composer).systemBars
        // System bar insets limited by the given side mask, read fresh from the current
        // composition.
        val insets = SideLimitedInsets(systemBars, 48)
        composer.I()
        return insets
    }
}
