/*
 * Navigation route delegating to createRoute's route; toString prints only Entrypoint.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
data object ParkingNoteEntrypoint : NavRoute by createRoute("parkingNote_entrypoint") {
    override fun toString(): String = "Entrypoint"
}
