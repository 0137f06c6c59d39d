/*
 * Holds a version number and an Instant; toString labels them Declined.
 */
package unnamed

import kotlin.time.Instant

data class DeclinedInfo(val version: Int, val date: Instant) {
    override fun toString(): String = "Declined(version=$version, date=$date)"
}
