package unnamed

import net.quarotro.android.homemap.ui.NoteNavigationViewModel
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationHandler

/**
 * The tap access flow's callbacks of the home's parking callbacks: a mode class built as
 * (1, noteNavigation, noteViewModel). Only its construction is known; nothing reads it yet.
 */
class TapAccessCallbacksImpl(
    val mode: Int,
    val noteNavigation: NoteNavigationHandler,
    val noteViewModel: NoteNavigationViewModel,
)
