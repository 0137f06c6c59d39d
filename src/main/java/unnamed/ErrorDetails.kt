package unnamed

/**
 * The texts of a stop confirmation sheet (title, message and confirm button label); all three
 * values are non-null strings.
 */
interface ErrorDetails {
    val title: String
    val message: String
    val buttonText: String
}
