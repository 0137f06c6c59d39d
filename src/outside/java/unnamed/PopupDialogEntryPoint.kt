/*
 * Navigation route object for popupDialog with one mandatory argument. The NavRoute members come
 * from createRouteDefaults, while equality, hash and string form are fixed here.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
object PopupDialogEntryPoint : NavRoute by createRouteDefaults(
    route = "popupDialog",
    mandatoryArgs = listOf(PopupDialogNavArg),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PopupDialogEntryPoint) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = 1703111327

    override fun toString(): String = "EntryPoint"
}
