package unnamed

/**
 * What the add-employee page hands back to the page that opened it: a result to show (an error or
 * a confirmation, with its message), a dismiss, or nothing.
 */
sealed interface AddEmployeeScreenResult {
    data class Result(val isError: Boolean, val message: String) : AddEmployeeScreenResult

    data object Dismiss : AddEmployeeScreenResult

    data object None : AddEmployeeScreenResult
}
