/*
 * Wraps one message string for an important-information page.
 */
package unnamed

data class ImportantInformationPage(
    val message: String,
)
