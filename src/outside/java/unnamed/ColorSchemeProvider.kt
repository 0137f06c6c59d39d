/*
 * Supplies the current system bar insets wrapped in SideLimitedInsets with the argument 48, inside
 * a replaceable group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

object ColorSchemeProvider : (androidx.compose.runtime.Composer, Int) -> SideLimitedInsets {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int): SideLimitedInsets {
        // The fixed key ties this group's slot to this call site, and endReplaceGroup below must
        // balance it.
        composer.startReplaceGroup(-511854661)
        val systemBars = SystemInsetsHolder.Companion.current(composer).systemBars
        val insets = SideLimitedInsets(systemBars, 48)
        composer.endReplaceGroup()
        return insets
    }
}
