/*
 * Immutable data holder for one message string, compared by value.
 */
package unnamed

data class ImportantInformationPage(
    val message: String
)
