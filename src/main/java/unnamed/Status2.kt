/*
 * A closed status with two cases: an Info singleton, or an Error carrying a message.
 */
package unnamed

sealed class Status2 {
    data object Info : Status2()

    data class Error(val message: String) : Status2()
}
