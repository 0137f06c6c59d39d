/*
 * Chooses which of three composable bodies draws a pager page, and hands each one the same
 * onDismiss callback.
 */
package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

class HorizontalPagerContent(
    val firstPageContent: @Composable (onDismiss: () -> Unit) -> Unit,
    val onDismiss: () -> Unit,
    val pages: List<Long>,
    val singlePageContent: @Composable (onDismiss: () -> Unit) -> Unit,
    val multiPageContent: @Composable (onDismiss: () -> Unit) -> Unit,
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int, changed: Int) {
        val onDismissLambda = onDismiss
        // Page 0 always gets firstPageContent. Other pages choose by pages.size: one entry uses
        // singlePageContent, and an empty or longer list uses multiPageContent. For example, size
        // 3 and page 2 gives multiPageContent.
        if (page == 0) {
            firstPageContent(onDismissLambda)
        } else {
            if (pages.size == 1)
            {
                singlePageContent(onDismissLambda)
            }
            else
            {
                multiPageContent(onDismissLambda)
            }
        }
    }
}
