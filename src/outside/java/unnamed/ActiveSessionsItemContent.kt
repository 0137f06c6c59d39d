/*
 * Lazy list item body that the composer invokes with its change flags. When shouldExecute allows
 * it, the item renders a SectionTitle with the active sessions string. The title's content is
 * remembered and built from the held view model and the session selection handler. Otherwise the
 * composer skips to the group end and keeps the earlier output.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.activity.history.SectionTitle
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * List item that shows the active sessions section.
 */
class ActiveSessionsItemContent(
    val activeSessionsViewModel: OngoingParkingContainerState,
    val onSessionSelected: SessionSelectionHandler
) : Function3<LazyItemScope, Composer, @ParameterName(name = "\$changed") Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Both shouldExecute arguments come from changed; the item scope is never read.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            SectionTitle(
                composer.stringRes(AccountResIds.active_sessions),
                rememberItemContent(
                    51247014,
                    ActiveSessionsListContent(activeSessionsViewModel, onSessionSelected),
                    composer
                ),
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
