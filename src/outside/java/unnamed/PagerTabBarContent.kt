/*
 * Builds tab-row content bound to one PagerState; each invocation calls PagerTabTextStyle with
 * that same state.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import net.quarotro.rally.components.PagerTabTextStyle

internal fun pagerTabBarContent(
    pagerState: PagerState,
): @Composable SecondaryTabRowScope.() -> Unit = {
    PagerTabTextStyle(pagerState)
}
