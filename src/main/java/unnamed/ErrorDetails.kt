package unnamed

/**
 * All three values are non-null strings.
 */
interface ErrorDetails {
    val code: String
    val description: String
    val message: String
}
