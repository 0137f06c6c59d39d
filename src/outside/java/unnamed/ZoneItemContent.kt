/*
 * Lazy-list item body for zone selection. It draws ZoneHeader and an 8-unit spacer. Then, only
 * when showHeader is true, it adds a surface on the content background colour that holds the
 * selection content built from uiState, title, onSelect and selectedType. A closing 8-unit spacer
 * follows. The code drives the Compose runtime directly, with explicit groups and change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import net.quarotro.android.zoneselection.ui.SelectZoneContentLambda
import net.quarotro.android.zoneselection.ui.ZoneHeader
import net.quarotro.rally.components.ActionType
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope

class ZoneItemContent(
    val showHeader: Boolean,
    val uiState: ZoneSelectionState,
    val title: String,
    val onSelect: (ActionType) -> Unit,
    val selectedType: MutableState<ActionType>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        p0: LazyItemScope,
        p1: Composer,
        p2: Int
    ) {
        // shouldExecute receives whether (p2 and 17) differs from 16, plus p2's lowest bit; when
        // it returns false, the whole group is skipped.
        if (p1.shouldExecute((p2 and 17) != 16, p2 and 1)) {
            ZoneHeader(p1, 0)
            val spacing = 8f
            unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(Modifier, spacing), p1, 0)
            if (showHeader) {
                // Each branch opens a replace group with its own key, so the composer can tell the
                // surface branch from the empty one; the single endReplaceGroup below closes
                // whichever group was opened.
                p1.startReplaceGroup(-1336236858)
                // The content lambda is remembered under a fixed key in this composer, so
                // recompositions reuse it.
                SurfaceComposables.surface(
                    BackgroundModifiers.background(
                        Modifier,
                        (p1.consume(ThemeLocals.ContentColorLocal) as ColorProvider).backgroundColor,
                        RectangleShape
                    ),
                    null,
                    0L,
                    0L,
                    0f,
                    0f,
                    null,
                    unnamed.ComposableLambdas2.rememberComposableLambda(1383274747, SelectZoneContentLambda(uiState, title, onSelect, selectedType), p1),
                    p1,
                    12582912,
                    126
                )
            } else {
                p1.startReplaceGroup(-1339385807)
            }
            p1.endReplaceGroup()
            unnamed.ComposeCalls.Spacer(unnamed.ComposeCalls.height(Modifier, spacing), p1, 0)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
