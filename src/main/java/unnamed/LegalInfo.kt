/*
 * Holds legal text and whether a checkbox is required with it.
 */
package unnamed

data class LegalInfo(
    val text: String,
    val isCheckboxRequired: Boolean
)
