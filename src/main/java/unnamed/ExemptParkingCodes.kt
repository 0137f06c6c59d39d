/*
 * Holds a fixed set of Long codes, used for membership checks.
 */
package unnamed

object ExemptParkingCodes {
    val codes = setOf(
        61704L,
        61706L,
        41720L,
        40449L,
        41354L,
        43570L,
        40415L,
        42524L,
        67887L,
    )
}
