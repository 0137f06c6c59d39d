/*
 * Composable content that shows an information banner with the later-start text, or skips its
 * group when the composer reports that nothing needs to run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

class LaterBannerItem : Function3<ComposeModifierAdapter, Composer, Int, Unit> {

    override fun invoke(
        p1: ComposeModifierAdapter,
        p2: Composer,
        p3: Int
    ) {
        // shouldExecute decides from p3's flag bits whether the body must run. Otherwise
        // skipToGroupEnd keeps the group's earlier output.
        if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            InfoBanner.show(R.string.bucket_start_confirmation_start_time_selector_later_banner_text, 0, p2, null)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
