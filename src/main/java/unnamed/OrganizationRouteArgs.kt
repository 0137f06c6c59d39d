/*
 * Wraps a SavedStateHandle and declares the organizationQuery route, whose route behaviour comes
 * by delegation from createRouteDefaults with one optional argument, organizationName, a nullable
 * string.
 */
package unnamed

import kotlin.collections.listOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

public class OrganizationRouteArgs(public val savedStateHandle: SavedStateHandle) {

    public object OrganizationQueryRoute : TextProvider2 by createRouteDefaults(
        "organizationQuery",
        optionalArgs = listOf(OrganizationRouteArgs.organizationNameArg)
    ) {
        /**
         * Equality goes by type, so any OrganizationQueryRoute equals this one, and the fixed hash
         * code below stays consistent with that.
         */
        override fun equals(other: Any?): Boolean = this === other || other is OrganizationQueryRoute

        override fun hashCode(): Int = 2091201656

        override fun toString(): String = "Entrypoint"
    }

    public companion object {
        public val organizationNameArg: NamedNavArgument = navArgument("organizationName") { type = NavType.StringType; nullable = true }
    }
}
