/*
 * Single-method functional interface that receives note navigation actions to handle.
 */
package unnamed

import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation

fun interface NavigationEventHandler {

   fun handleNavigationEvent(navigationEvent: NoteNavigation.NoteAction)
}
