/*
 * Terms text with an optional checkbox state; a null checkbox means the terms have none.
 */
package unnamed

data class TermsConditions(val text: String, val checkbox: Checkbox?) {

    data class Checkbox(val isChecked: Boolean)
}
