/*
 * An outcome that is either Success or Error, where Error carries an optional code and message.
 */
package unnamed

sealed class Result4 {
    data class Error(
        val code: Int?,
        val message: String?
    ) : Result4()

    data object Success : Result4()
}
