/*
 * Singleton navigation route whose NavRoute behaviour comes from defaults built on a route string.
 * It is equal only to itself, so a constant hash code stays consistent.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
object EvcPlugsV2Route : NavRoute by createRouteDefaults("parkingFlowEvcPlugsV2") {
    override fun equals(other: Any?): Boolean = this === other || other is EvcPlugsV2Route

    override fun hashCode(): Int = 1680098412

    override fun toString(): String = "EvcPlugsV2"
}
