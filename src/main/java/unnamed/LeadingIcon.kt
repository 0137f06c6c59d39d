/*
 * A leading icon comes from an AccountIconResources property or a resource id.
 */
package unnamed

import kotlin.reflect.KProperty1

sealed class LeadingIcon {
    data class RallyIcon(val rallyIcon: KProperty1<AccountIconResources, Int>) : LeadingIcon()
    data class Resource(val resId: Int) : LeadingIcon()
}
