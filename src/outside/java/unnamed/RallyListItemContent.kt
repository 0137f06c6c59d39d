/*
 * Composable lambda that shows one vehicle row as a single-item RallyList. On each run it builds
 * the row from the stored state, click handler and enabled flag, and it skips the group when the
 * change flags let the composer do so.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import net.quarotro.rally.components.list.RallyList

class RallyListItemContent(
    @JvmField val state: VehicleListItemContentData,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val enabled: Boolean,
): Function3<ComposeModifierAdapter, Composer, Int, Unit> {
    override fun invoke(
        item: ComposeModifierAdapter,
        composer: Composer,
        changed: Int
    ) {
        // With changed = 16, the first argument is false; if the composer then declines, the else
        // branch skips the whole group without rebuilding the row.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Only the item list is given a value here; the next three arguments are passed as
            // null, false and null.
            RallyList(
                immutableListOf(
                    createVehicleListItem(
                        state = state,
                        onClick = onClick,
                        enabled = enabled,
                        composer
                    )
                ),
                null,
                false,
                null,
                composer,
                0,
                14
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
