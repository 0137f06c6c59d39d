/*
 * Singleton navigation route built on the "corporateInfoWrapper" defaults; every reference
 * compares equal, shares one fixed hash code and prints as "Modal".
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
/**
 * Corporate Info Modal
 */
object CorporateInfoModalRoute : NavRoute by createRouteDefaults("corporateInfoWrapper") {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CorporateInfoModalRoute) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = -1065192154

    override fun toString(): String = "Modal"
}
