/*
 * Holds two selection routes; toString prints them under a Nodes( prefix, not the class name.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

data class SelectionNavRoutes(
    val selectionForStart: NavRouteImpl,
    val selectionForConfirmation: NavRouteImpl,
) {
    override fun toString(): String =
        "Nodes(selectionForStart=$selectionForStart, selectionForConfirmation=$selectionForConfirmation)"
}
