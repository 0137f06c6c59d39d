/*
 * A closed set of destinations: three fixed targets, plus Unknown, which keeps the raw deeplink
 * string.
 */
package unnamed

sealed interface Destination2 {
    data object ContactRequest : Destination2
    data object AddEmployee : Destination2
    data object Registration : Destination2
    data class Unknown(val deeplink: String) : Destination2
}
