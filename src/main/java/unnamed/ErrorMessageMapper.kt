/*
 * Contract for turning any throwable into a description string.
 */
package unnamed

interface ErrorMessageMapper {

    fun describeError(error: Throwable): String
}
